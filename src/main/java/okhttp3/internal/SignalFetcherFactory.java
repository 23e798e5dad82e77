/*
 * On each get, this factory builds a new SignalFetcher from seven values: a context, an ad request
 * config, request options, a default executor, a scheduled executor, transfer stats and a listener
 * holder. Six of them are taken from injected providers, and the executor comes from
 * Defaults.EXECUTOR.
 */
package okhttp3.internal;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public final class SignalFetcherFactory implements ValueSource {
    private final Provider2 contextProvider;
    private final Provider2 adRequestProvider;
    private final Provider2 requestFactory;
    private final Provider2 executorProvider;
    private final Provider2 schedulerProvider;
    private final Provider2 statsProvider;
    private final Provider2 listenerProvider;

    public SignalFetcherFactory(Provider2 contextProvider, Provider2 adRequestProvider, Provider2 requestFactory, Provider2 executorProvider, Provider2 schedulerProvider, Provider2 statsProvider, Provider2 listenerProvider) {
        this.contextProvider = contextProvider;
        this.adRequestProvider = adRequestProvider;
        this.requestFactory = requestFactory;
        this.executorProvider = executorProvider;
        this.schedulerProvider = schedulerProvider;
        this.statsProvider = statsProvider;
        this.listenerProvider = listenerProvider;
    }

    @Override
    public final Object get() {
        // The first three providers are cast to specific provider types and called through their
        // own methods. The rest go through plain get with casts on the results, so a mismatched
        // type fails here with ClassCastException.
        Context context = ((ContextProvider2) this.contextProvider).getContext();
        AdRequestConfig adRequest = ((ValueProvider) this.adRequestProvider).get();
        RequestOptions options = ((RequestFactory) this.requestFactory).create();
        ExecutorHolder executor = Defaults.EXECUTOR;
        // The shared default executor is checked for null before it is handed to the fetcher.
        ProvisionChecks.checkNotNull(executor);
        return new SignalFetcher(context, adRequest, options, executor, (ScheduledExecutorService) this.schedulerProvider.get(), (TransferStats) this.statsProvider.get(), (AdListenerHolder) this.listenerProvider.get());
    }
}
