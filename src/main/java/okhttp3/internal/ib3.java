/*
 * Settable future that can only be created through t(). It makes p, q and r public, each
 * delegating to j, and they take a value, a throwable and another future respectively.
 */
package okhttp3.internal;

public final class ib3<V> extends j<V> {
    private ib3() {
    }

    public static <V> ib3<V> t() {
        return new ib3<>();
    }

    @Override
    public boolean p(V value) {
        return super.p(value);
    }

    @Override
    public boolean q(Throwable throwable) {
        return super.q(throwable);
    }

    @Override
    public boolean r(vg2<? extends V> future) {
        return super.r(future);
    }
}
