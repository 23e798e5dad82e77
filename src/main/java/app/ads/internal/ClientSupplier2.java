/*
 * Each get creates a new Client from the provider, cast to ClientFactory, so a provider of another
 * type throws.
 */
package app.ads.internal;

public final class ClientSupplier2 implements ValueSource {
    private final Provider2 provider;

    public ClientSupplier2(Provider2 provider) {
        this.provider = provider;
    }

    @Override
    public final Client get() {
        return new Client(((ClientFactory) this.provider).provide());
    }
}
