/*
 * Provider that takes an a47 from the wrapped d3a on each call and wraps it in a new ly6.
 */
package app.ads.internal;

public final class my6 implements n2a {
    private final d3a a;

    public my6(d3a provider) {
        this.a = provider;
    }

    @Override
    public final Object z() {
        a47 resource = (a47) a.z();
        return new ly6(resource);
    }
}
