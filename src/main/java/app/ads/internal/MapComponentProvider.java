/*
 * Builds a fresh MapComponent on every get by resolving its four providers in order: user,
 * settings, cache and network.
 */
package app.ads.internal;

public final class MapComponentProvider implements ValueSource {
    private final Provider2 userProvider;
    private final Provider2 settingsProvider;
    private final Provider2 cacheProvider;
    private final Provider2 networkProvider;

    public MapComponentProvider(Provider2 userProvider, Provider2 settingsProvider, Provider2 cacheProvider, Provider2 networkProvider) {
        this.userProvider = userProvider;
        this.settingsProvider = settingsProvider;
        this.cacheProvider = cacheProvider;
        this.networkProvider = networkProvider;
    }

    public final Object get() {
        UserData user = (UserData)this.userProvider.get();
        Executor2 executor = (Executor2)this.settingsProvider.get();
        // The cache and network providers are cast to concrete wrapper types, so passing any other
        // Provider2 implementation fails with ClassCastException on the first get.
        CacheStore cache = ((ProviderWrapper3)this.cacheProvider).resolve();
        NetworkClient network = ((ProviderWrapper4)this.networkProvider).get();
        return new MapComponent(user, executor, cache, network);
    }
}
