/*
 * Builds a gd6 from a path that xpa.r().D resolves from the context and name. Each call to a then
 * hands the stored key to that gd6.
 */
package okhttp3.internal;

import android.content.Context;

public final class jb6 extends ol5 {
    private final gd6 c;
    private final String d;

    public jb6(Context context, String name, String key) {
        super();
        String path = xpa.r().D(context, name);
        this.c = new gd6(path);
        this.d = key;
    }

    @Override
    public final void a() {
        this.c.a(this.d);
    }
}
