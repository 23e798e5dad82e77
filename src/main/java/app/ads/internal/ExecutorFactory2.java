/*
 * On each get, pulls signal settings, an executor, a context and a time-range source from its four
 * providers and builds a new AsyncSignalSource around a ContextSignalReader.
 */
package app.ads.internal;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ExecutorFactory2 implements ValueSource {
    private final Provider2 signalSettingsProvider;
    private final Provider2 executorProvider;
    private final Provider2 contextProvider;
    private final Provider2 timeRangeProvider;

    public ExecutorFactory2(Provider2 provider2, Provider2 provider22, Provider2 provider23, Provider2 provider24) {
        this.signalSettingsProvider = provider2;
        this.executorProvider = provider22;
        this.contextProvider = provider23;
        this.timeRangeProvider = provider24;
    }

    @Override
    public final Object get() {
        // The providers are queried on every get, so each call builds a new source; each provider
        // must return the matching type or a ClassCastException follows.
        SignalSettings signalSettings = (SignalSettings) this.signalSettingsProvider.provide();
        Executor executor = (Executor) this.executorProvider.provide();
        Context context = (Context) this.contextProvider.provide();
        TimeRangeSource timeRangeSource = (TimeRangeSource) this.timeRangeProvider.provide();
        // The reader pairs the context with the settings, while the executor and the time-range
        // source go to the outer source.
        return new AsyncSignalSource(executor, new ContextSignalReader(context, signalSettings), timeRangeSource);
    }
}
