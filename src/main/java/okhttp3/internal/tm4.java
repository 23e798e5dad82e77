/*
 * Adapts an fc0.b callback: a() casts its first argument to r9 and forwards it, with the stored pq
 * and nx0 and the fz argument, to static pq.J.
 */
package okhttp3.internal;

public final class tm4
        implements com.yandex.mobile.ads.impl.fc0.b {
    public final com.yandex.mobile.ads.impl.pq a;
    public final com.yandex.mobile.ads.impl.nx0 b;

    public tm4(com.yandex.mobile.ads.impl.pq adRequester,
               com.yandex.mobile.ads.impl.nx0 context) {
        this.a = adRequester;
        b = context;
    }

    @Override
    public final void a(Object adData_, com.yandex.mobile.ads.impl.fz adCallback_) {
        com.yandex.mobile.ads.impl.pq.J(a,
                b, (com.yandex.mobile.ads.impl.r9) adData_, adCallback_);
    }
}
