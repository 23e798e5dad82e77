/*
 * Supplies an iv6 on demand: z() calls a(), which casts the stored d3a b to mv6 and returns that
 * object's z() result.
 */
package okhttp3.internal;

public final class wv6 implements n2a {

    private final pv6 a;
    private final d3a b;

    public wv6(pv6 delegate, d3a value) {
        this.a = delegate;
        this.b = value;
    }

    public final iv6 a() {
        return ((mv6)this.b).z();
    }

    @Override
    public final Object z() {
        return this.a();
    }
}
