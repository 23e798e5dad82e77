/*
 * Provider that, on each z call, fetches a u09 from the d3a provider and wraps it with pd6.f in a
 * new pb7.
 */
package okhttp3.internal;

public final class cd7 implements n2a {
    private final zc7 module;
    private final d3a provider;

    public cd7(zc7 module, d3a provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public final Object z() {
        u09 listener = (u09) this.provider.z();
        return new pb7(listener, pd6.f);
    }
}
