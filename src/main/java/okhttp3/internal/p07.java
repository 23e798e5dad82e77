/*
 * Provider whose z() builds a new pb7 on every call from the d3a provider's z() result, cast to
 * ly6, and the constant pd6.f.
 */
package okhttp3.internal;

public final class p07 implements n2a {
    private final h07 a;
    private final d3a b;

    public p07(final h07 primaryProvider, final d3a secondaryProvider) {
        this.a = primaryProvider;
        this.b = secondaryProvider;
    }

    @Override
    public final Object z() {
        final ly6 v6Provider = (ly6) this.b.z();
        return new pb7(v6Provider, pd6.f);
    }
}
