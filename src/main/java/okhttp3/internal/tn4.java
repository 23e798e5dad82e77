/*
 * Runnable that, when run, calls static qf.b with the qf and k5 it captured at construction, on
 * whichever thread runs it.
 */
package okhttp3.internal;

public final class tn4
        implements Runnable {

    public final com.yandex.mobile.ads.impl.qf b;
    public final com.yandex.mobile.ads.impl.k5 c;

    public tn4(com.yandex.mobile.ads.impl.qf adApi, com.yandex.mobile.ads.impl.k5 adResponse) {
        b = adApi;
        c = adResponse;
    }

    @Override
    public final void run() {
        com.yandex.mobile.ads.impl.qf.b(b, c);
    }
}
