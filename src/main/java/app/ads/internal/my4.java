/*
 * Delegating wrapper around a zx4. The methods e, k, l, n and r call the same method on the
 * wrapped instance, while c, f, j and m route to ix4-specific methods.
 */
package app.ads.internal;

/**
 * A {@link zx4} that forwards most calls to another {@link zx4}.
 */
public class my4 implements zx4 {

    private final zx4 a;

    public my4(zx4 delegate) {
        this.a = delegate;
    }

    /**
     * Requires the delegate to be an ix4, or the cast throws ClassCastException. Calls o with
     * false as the extra flag.
     */
    @Override
    public final void c(int length) {
        ((ix4) a).o(length, false);
    }

    @Override
    public final int d(int length) {
        throw null;
    }

    @Override
    public final int e(byte[] target, int offset, int length) {
        return a.e(target, offset, length);
    }

    /**
     * Uses the same ix4 cast and forwards to p with false.
     */
    @Override
    public final void f(int length) {
        ((ix4) a).p(length, false);
    }

    @Override
    public final boolean g(byte[] target, int offset, int length, boolean allowEndOfInput) {
        return a.g(target, 0, 8, true);
    }

    @Override
    public final int h(byte[] target, int offset, int length) {
        throw null;
    }

    @Override
    public final boolean i(byte[] target, int offset, int length, boolean allowEndOfInput) {
        return a.i(target, 0, 8, true);
    }

    /**
     * Forwards to ix4.g with false, which is a different call from this class's own g.
     */
    @Override
    public final void j(byte[] target, int offset, int length) {
        ((ix4) a).g(target, offset, length, false);
    }

    /**
     * Not final, unlike the forwarding methods, so subclasses may override the position queries k,
     * l and n.
     */
    @Override
    public long k() {
        return a.k();
    }

    @Override
    public long l() {
        return a.l();
    }

    /**
     * Forwards to ix4.i with false as the extra flag.
     */
    @Override
    public final void m(byte[] target, int offset, int length) {
        ((ix4) a).i(target, offset, length, false);
    }

    @Override
    public long n() {
        return a.n();
    }

    @Override
    public final void r() {
        a.r();
    }
}
