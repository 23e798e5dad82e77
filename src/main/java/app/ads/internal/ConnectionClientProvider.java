/*
 * Builds a ConnectionClient on each get call. It pulls the HTTP builder, two boolean switches, the
 * base URL and a scheduler from the injected providers, and adds a new RetryPolicy and the
 * verified default executor. get only delegates to create, so both paths give the same result.
 */
package app.ads.internal;

import java.util.concurrent.ScheduledExecutorService;

public final class ConnectionClientProvider implements ValueSource {
    private final Provider2 clientProvider;
    private final Provider2 enabledProvider;
    private final Provider2 cacheEnabledProvider;
    private final Provider2 retryProvider;
    private final Provider2 timeoutProvider;
    private final Provider2 baseUrlProvider;
    private final Provider2 executorProvider;

    public ConnectionClientProvider(Provider2 clientProvider, Provider2 enabledProvider,
                                                      Provider2 cacheEnabledProvider, Provider2 retryProvider,
                                                      Provider2 timeoutProvider, Provider2 baseUrlProvider,
                                                      Provider2 executorProvider) {
        this.clientProvider = clientProvider;
        this.enabledProvider = enabledProvider;
        this.cacheEnabledProvider = cacheEnabledProvider;
        this.retryProvider = retryProvider;
        this.timeoutProvider = timeoutProvider;
        this.baseUrlProvider = baseUrlProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        return create();
    }

    /**
     * The casts here expect clientProvider to yield an HttpClientBuilder and executorProvider a
     * ScheduledExecutorService. enabledProvider, cacheEnabledProvider and baseUrlProvider must
     * themselves be EnabledProvider, CacheEnabledProvider and ConfigStringProvider. Any other type
     * throws ClassCastException.
     */
    public final Object create() {
        Object builderInstance = clientProvider.get();
        HttpClientBuilder builder = (HttpClientBuilder) builderInstance;

        boolean enabled = ((EnabledProvider) enabledProvider).get();
        boolean cacheEnabled = ((CacheEnabledProvider) cacheEnabledProvider).get();

        // Each call builds a new RetryPolicy, so clients made here never share one policy object.
        RetryPolicy retryPolicy = new RetryPolicy();

        Executor2 defaultExecutor = Defaults.DEFAULT_EXECUTOR;
        // The executor is checked before any client is built, so a failing check stops
        // construction here.
        ContextChecks.verify(defaultExecutor);

        String baseUrl = ((ConfigStringProvider) baseUrlProvider).getConfigString();

        // The scheduler is read last, after every other value is ready, and is passed to the
        // client as its final argument.
        Object schedulerInstance = executorProvider.get();
        return new ConnectionClient(builder, enabled, cacheEnabled, retryPolicy, defaultExecutor, baseUrl, (ScheduledExecutorService) schedulerInstance);
    }
}
