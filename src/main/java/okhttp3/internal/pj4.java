/*
 * Supplier whose get passes the index fixed at construction to nc.a.c and returns the result.
 */
package okhttp3.internal;

public final class pj4 implements com.yandex.mobile.ads.impl.ke1 {
    public final int b;

    public pj4(int index) {
        this.b = index;
    }

    @Override
    public final Object get() {
        return com.yandex.mobile.ads.impl.nc.a.c(this.b);
    }
}
