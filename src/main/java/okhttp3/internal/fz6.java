/*
 * n2a whose z reads from provider b, casts the result to mz6, and wraps it with pd6.f in a new pb7
 * on every call.
 */
package okhttp3.internal;

public final class fz6 implements n2a {
    private final cz6 a;
    private final d3a b;

    public fz6(cz6 source, d3a provider) {
        this.a = source;
        this.b = provider;
    }

    @Override
    public final Object z() {
        mz6 value = (mz6) this.b.z();
        return new pb7(value, pd6.f);
    }
}
