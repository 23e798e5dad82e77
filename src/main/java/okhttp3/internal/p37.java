/*
 * h97 action that casts its argument to o37 and calls its i() with the stored Context.
 */
package okhttp3.internal;

import android.content.Context;

public final class p37 implements h97 {
    public final Context a;
    public p37(final Context context) { this.a = context; }
    @Override
    public final void a(final Object obj) {
        ((o37) obj).i(this.a);
    }
}
