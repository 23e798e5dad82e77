/*
 * Runnable that stores an rn0 and a View. When run, it calls the static rn0.a with both.
 */
package app.ads.internal;

import android.view.View;

public final class go4 implements Runnable {
    public final com.yandex.mobile.ads.impl.rn0 b;
    public final View c;

    public go4(com.yandex.mobile.ads.impl.rn0 target, View view) {
        this.b = target;
        this.c = view;
    }

    @Override
    public final void run() {
        com.yandex.mobile.ads.impl.rn0.a(this.b, this.c);
    }
}
