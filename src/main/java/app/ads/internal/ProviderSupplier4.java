/*
 * Builds a new AdRequestLoader on every get from the shared ExecutorHolder executor, a config made
 * by the config provider and a handler from the request provider.
 */
package app.ads.internal;

public final class ProviderSupplier4 implements ValueSource {
    private final Provider2 executorProvider;
    private final Provider2 configProvider;
    private final Provider2 requestProvider;

    public ProviderSupplier4(Provider2 executorProvider, Provider2 configProvider, Provider2 requestProvider) {
        this.executorProvider = executorProvider;
        this.configProvider = configProvider;
        this.requestProvider = requestProvider;
    }

    @Override
    public final Object get() {
        Executor2 executor = ExecutorHolder.executor;
        ContextChecks.checkNotNull(executor);
        // The providers are cast to their concrete types, so a provider of another type throws
        // ClassCastException.
        return new AdRequestLoader(executor, ((AdRequestConfigProvider) this.configProvider).provide(), (AdRequestHandler) this.requestProvider.get());
    }
}
