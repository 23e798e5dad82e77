/*
 * Builds a new RegistryClient from a lazily supplied config and keyed registry each time get is
 * called.
 */
package app.ads.internal;

public final class RegistryClientFactory implements InstanceFactory<RegistryClient> {
    private final Lazy2<ClientConfig> configProvider;
    private final Lazy2<KeyedRegistry> registryProvider;

    public RegistryClientFactory(Lazy2<ClientConfig> lazy2, Lazy2<KeyedRegistry> lazy22) {
        this.configProvider = lazy2;
        this.registryProvider = lazy22;
    }

    /**
     * This static path builds a client from values the caller already holds, without the lazy
     * wrappers.
     */
    public static RegistryClient newInstance(ClientConfig clientConfig, KeyedRegistry keyedRegistry) {
        return new RegistryClient(clientConfig, keyedRegistry);
    }

    public static RegistryClientFactory create(Lazy2<ClientConfig> lazy2, Lazy2<KeyedRegistry> lazy22) {
        return new RegistryClientFactory(lazy2, lazy22);
    }

    public RegistryClient get() {
        // The lazy values are resolved at this call, not at construction.
        return newInstance(this.configProvider.get(), this.registryProvider.get());
    }
}
