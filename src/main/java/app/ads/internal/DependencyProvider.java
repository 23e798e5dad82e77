/*
 * Builds a DependencyGraph from six lazily supplied dependencies. The constructor or create stores
 * the Lazy2 holders, and each get call pulls one value from every holder and passes them to
 * newInstance. Nothing is cached here, so whether repeated get calls share dependency instances
 * depends only on the holders.
 */
package app.ads.internal;

public final class DependencyProvider
        implements GraphFactory<DependencyGraph> {

    private final Lazy2<AppConfig> configProvider;
    private final Lazy2<ViewEventListener> repoProvider;
    private final Lazy2<TrackingHelper> trackingHelperProvider;
    private final Lazy2<StateStore> stateStoreProvider;
    private final Lazy2<KeyedRegistry> keyedRegistryProvider;
    private final Lazy2<Boolean> enabledProvider;

    public DependencyProvider(
            Lazy2<AppConfig> configProvider,
            Lazy2<ViewEventListener> repoProvider,
            Lazy2<TrackingHelper> trackingHelperProvider,
            Lazy2<StateStore> stateStoreProvider,
            Lazy2<KeyedRegistry> keyedRegistryProvider,
            Lazy2<Boolean> enabledProvider) {
        this.configProvider = configProvider;
        this.repoProvider = repoProvider;
        this.trackingHelperProvider = trackingHelperProvider;
        this.stateStoreProvider = stateStoreProvider;
        this.keyedRegistryProvider = keyedRegistryProvider;
        this.enabledProvider = enabledProvider;
    }

    /**
     * Static factory with the same argument order as the constructor.
     */
    public static DependencyProvider create(
            Lazy2<AppConfig> configProvider,
            Lazy2<ViewEventListener> repoProvider,
            Lazy2<TrackingHelper> trackingHelperProvider,
            Lazy2<StateStore> stateStoreProvider,
            Lazy2<KeyedRegistry> keyedRegistryProvider,
            Lazy2<Boolean> enabledProvider) {
        return new DependencyProvider(
                configProvider,
                repoProvider,
                trackingHelperProvider,
                stateStoreProvider,
                keyedRegistryProvider,
                enabledProvider);
    }

    /**
     * Builds a graph from values that are already resolved. get delegates here, so both paths
     * construct the graph the same way.
     */
    public static DependencyGraph newInstance(
            AppConfig appConfig,
            ViewEventListener repo,
            TrackingHelper trackingHelper,
            StateStore stateStore,
            KeyedRegistry keyedRegistry,
            boolean enabled) {
        return new DependencyGraph(appConfig, repo, trackingHelper, stateStore, keyedRegistry, enabled);
    }

    /**
     * Resolves the holders in field order on every call. The Boolean from enabledProvider is
     * unboxed into the boolean parameter, so a null from that holder throws NullPointerException.
     */
    @Override
    public DependencyGraph get() {
        return newInstance(
                configProvider.get(),
                repoProvider.get(),
                trackingHelperProvider.get(),
                stateStoreProvider.get(),
                keyedRegistryProvider.get(),
                enabledProvider.get());
    }
}
