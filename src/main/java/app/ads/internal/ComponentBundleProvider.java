/*
 * Builds a new ComponentBundle on each get call. The bundle holds the shared default executor plus
 * a config and a state taken from two of the injected providers. The executor is checked for null
 * before the providers are queried. The config and state providers are cast to their concrete
 * types, so any other DependencyProvider implementation throws ClassCastException here.
 */
package app.ads.internal;

public final class ComponentBundleProvider implements ValueSource {
    private final DependencyProvider primaryProvider;
    private final DependencyProvider configProvider;
    private final DependencyProvider stateProvider;

    public ComponentBundleProvider(DependencyProvider primaryProvider, DependencyProvider configProvider, DependencyProvider stateProvider) {
        this.primaryProvider = primaryProvider;
        this.configProvider = configProvider;
        this.stateProvider = stateProvider;
    }

    @Override
    public final ComponentBundle get() {
        TaskExecutor executor = DefaultExecutors.executor;
        ProvisionChecks.checkNotNull(executor);
        ComponentConfig config = ((ComponentConfigProvider) this.configProvider).get();
        ComponentState state = ((ComponentStateProvider) this.stateProvider).get();
        return new ComponentBundle(executor, config, state);
    }
}
