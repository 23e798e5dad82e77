/*
 * n2a provider that takes a ju8 from its d3a and wraps it in a new wh8 on each z call.
 */
package okhttp3.internal;

public final class yh8 implements n2a {
    private final d3a a;

    public yh8(d3a provider) {
        this.a = provider;
    }

    @Override
    public final Object z() {
        ju8 response = (ju8) this.a.z();
        return new wh8(response);
    }
}
