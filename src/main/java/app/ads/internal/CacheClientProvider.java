/*
 * Returns an ExecutorPair made from the CacheConfig that pageProvider yields and the shared
 * default executor. ContextChecks.verify runs on the executor before the pair is built.
 */
package app.ads.internal;

public final class CacheClientProvider implements ValueSource {
    private final Provider2 pageProvider;
    private final Provider2 fallbackProvider;

    public CacheClientProvider(Provider2 pageProvider, Provider2 fallbackProvider) {
        this.pageProvider = pageProvider;
        this.fallbackProvider = fallbackProvider;
    }

    @Override
    public final Object get() {
        // A new value is read from pageProvider on each get call. The cast below throws
        // ClassCastException unless that value is a CacheConfig.
        Object cacheConfigInstance = pageProvider.get();
        Executor2 defaultExecutor = Defaults.DEFAULT_EXECUTOR;
        ContextChecks.verify(defaultExecutor);
        return new ExecutorPair((CacheConfig) cacheConfigInstance, defaultExecutor);
    }
}
