/*
 * Defers a call to the loader class's static b with the stored loader and request, so it can be
 * posted and run later as a Runnable.
 */
package app.ads.internal;

public final class je4 implements Runnable {
    public final com.yandex.mobile.ads.impl.ei b;
    public final com.yandex.mobile.ads.impl.k5 c;

    public je4(com.yandex.mobile.ads.impl.ei loader, com.yandex.mobile.ads.impl.k5 request) {
        this.b = loader;
        this.c = request;
    }

    @Override
    public final void run() {
        com.yandex.mobile.ads.impl.ei.b(b, c);
    }
}
