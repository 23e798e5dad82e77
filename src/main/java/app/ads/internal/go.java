/*
 * nz2 supplier that stores a Context and a string. Each get() call returns ho.b applied to both.
 */
package app.ads.internal;

import android.content.Context;

public final class go implements nz2 {
    public final Context a;
    public final String b;

    public go(Context context, String str) {
        this.a = context;
        this.b = str;
    }

    @Override
    public final Object get() {
        return ho.b(this.a, this.b);
    }
}
