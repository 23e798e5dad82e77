package okhttp3.internal;

/**
 * Runnable that captures a loader, a request and a listener at construction. run hands all three
 * to the static method xg0.b on whichever thread executes it.
 */
public final class iq4 implements Runnable {
    public final com.yandex.mobile.ads.impl.xg0 b;
    public final com.yandex.mobile.ads.impl.vp1 c;
    public final com.yandex.mobile.ads.impl.qp1 d;

    public iq4(com.yandex.mobile.ads.impl.xg0 loader, com.yandex.mobile.ads.impl.vp1 request, com.yandex.mobile.ads.impl.qp1 listener) {
        this.b = loader;
        this.c = request;
        this.d = listener;
    }

    @Override
    public final void run() {
        com.yandex.mobile.ads.impl.xg0.b(this.b, this.c, this.d);
    }
}
