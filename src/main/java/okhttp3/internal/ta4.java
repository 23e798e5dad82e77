/*
 * Runnable that, when run, passes the stored a90 to static a90.c.
 */
package okhttp3.internal;

import com.yandex.mobile.ads.impl.a90;

public final class ta4 implements Runnable {
    public final a90 b;

    public ta4(a90 b) {
        this.b = b;
    }

    @Override
    public final void run() {
        a90.c(b);
    }
}
