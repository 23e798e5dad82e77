/*
 * Callback that captures a builder, a request and a listener. When invoked, it passes them to the
 * static pq.W together with the received object cast to r9; any other object type throws
 * ClassCastException.
 */
package app.ads.internal;

public final class el4 implements com.yandex.mobile.ads.impl.fc0.a {
    public final com.yandex.mobile.ads.impl.r9.a a;
    public final com.yandex.mobile.ads.impl.jc0 b;
    public final com.yandex.mobile.ads.impl.uf0 c;

    public el4(com.yandex.mobile.ads.impl.r9.a builder, com.yandex.mobile.ads.impl.jc0 request, com.yandex.mobile.ads.impl.uf0 listener) {
        this.a = builder;
        this.b = request;
        this.c = listener;
    }

    @Override
    public final void invoke(Object obj) {
        com.yandex.mobile.ads.impl.pq.W(this.a, this.b, this.c, (com.yandex.mobile.ads.impl.r9) obj);
    }
}
