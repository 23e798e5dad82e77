/*
 * Wraps a loader so that running this on any thread or executor calls la.c with that loader.
 */
package app.ads.internal;

public final class AdLoadRunnable implements Runnable {

    public final com.yandex.mobile.ads.impl.la.a loader;

    public AdLoadRunnable(com.yandex.mobile.ads.impl.la.a loader) {
        this.loader = loader;
    }

    @Override
    public final void run() {
        com.yandex.mobile.ads.impl.la.c(this.loader);
    }
}
