/*
 * Runnable that holds a Context and, when run, passes it to androidx.appcompat.app.e.c.
 */
package app.ads.internal;

import android.content.Context;

public final class ContextRunnable2 implements Runnable {
    public final Context context;

    public ContextRunnable2(Context context) {
        this.context = context;
    }

    @Override
    public final void run() {
        androidx.appcompat.app.e.c(this.context);
    }
}
