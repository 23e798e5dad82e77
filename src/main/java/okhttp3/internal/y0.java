/*
 * Runnable that, each time it runs, passes the captured Activity to androidx.core.app.a.l.
 */
package okhttp3.internal;

import android.app.Activity;

public final class y0 implements Runnable {
    public final Activity b;

    public y0(Activity activity) {
        this.b = activity;
    }

    @Override
    public final void run() {
        androidx.core.app.a.l(this.b);
    }
}
