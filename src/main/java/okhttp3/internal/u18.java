/*
 * Builds a t18 from the value of an m18 provider and the value of an hl6 provider; each provider
 * is cast to that concrete type first.
 */
package okhttp3.internal;

public final class u18 implements n2a {
    private final d3a a;
    private final d3a b;

    public u18(d3a firstProvider, d3a secondProvider) {
        this.a = firstProvider;
        this.b = secondProvider;
    }

    @Override // okhttp3.internal.n2a
    public final t18 z() {
        l18 strategy = ((m18) this.a).z();
        ch9 secondValue = ((hl6) this.b).z();
        return new t18(strategy, secondValue);
    }
}
