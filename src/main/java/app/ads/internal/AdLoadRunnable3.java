/*
 * Adapts the stored Initializer to Runnable, so that each run passes it to the static ma.b call on
 * whichever thread runs it.
 */
package app.ads.internal;

public final class AdLoadRunnable3 implements Runnable {
    public final Initializer ad;

    public AdLoadRunnable3(Initializer ad) {
        this.ad = ad;
    }

    @Override
    public final void run() {
        com.yandex.mobile.ads.impl.ma.b(this.ad);
    }
}
