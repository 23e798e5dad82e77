/*
 * Callback that captures an r9.a, a jc0 and a uf0 at construction. When invoked, it forwards all
 * three, together with the argument cast to r9, to pq.h0. An argument that is not an r9 throws
 * ClassCastException.
 */
package app.ads.internal;

public final class vk4 implements com.yandex.mobile.ads.impl.fc0.a {
    public final com.yandex.mobile.ads.impl.r9.a a;
    public final com.yandex.mobile.ads.impl.jc0 b;
    public final com.yandex.mobile.ads.impl.uf0 c;

    public vk4(com.yandex.mobile.ads.impl.r9.a adapterRef, com.yandex.mobile.ads.impl.jc0 interceptor, com.yandex.mobile.ads.impl.uf0 loader) {
        this.a = adapterRef;
        this.b = interceptor;
        this.c = loader;
    }

    @Override
    public final void invoke(Object obj) {
        com.yandex.mobile.ads.impl.pq.h0(this.a, this.b, this.c, (com.yandex.mobile.ads.impl.r9) obj);
    }
}
