/*
 * Supplies a value on demand: each call to z asks the provider for an a67, wraps it in an ov6 and
 * pairs that with the fixed pd6.f inside a new pb7.
 */
package okhttp3.internal;

public final class ew6 implements n2a {
    private final pv6 a;
    private final d3a b;

    public ew6(pv6 dependency, d3a provider) {
        this.a = dependency;
        this.b = provider;
    }

    @Override
    public final Object z() {
        d3a provider = this.b;
        // The provider is cast to jx6, so any other d3a passed in fails here with a
        // ClassCastException on the first z call.
        a67 value = ((jx6) provider).a();
        ov6 wrapper = new ov6(value);
        return new pb7(wrapper, pd6.f);
    }
}
