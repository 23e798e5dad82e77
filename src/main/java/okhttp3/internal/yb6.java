/*
 * Returns a ud6 future and starts an xb6 task on pd6.a only when uc6.x(context) is true.
 */
package okhttp3.internal;

import android.content.Context;

public final class yb6 {
    public final vg2 a(Context context, int cacheSize) {
        var future = new ud6();
        xj5.b();

        if (uc6.x(context)) {
            pd6.a.execute(new xb6(this, context, future));
        }

        return future;
    }
}
