/*
 * On each get, this factory pulls a context and three further values from its providers and passes
 * all four to ConfigFactory.create.
 */
package okhttp3.internal;

import android.content.Context;

public final class ServiceFactory implements ValueSource {
    private final ConfigFactory factory;
    private final Provider2 contextProvider;
    private final Provider2 configProvider;
    private final Provider2 kuProvider;
    private final Provider2 valueProvider;

    public ServiceFactory(ConfigFactory configFactory, Provider2 contextProvider, Provider2 configProvider, Provider2 kuProvider, Provider2 valueProvider) {
        this.factory = configFactory;
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.kuProvider = kuProvider;
        this.valueProvider = valueProvider;
    }

    @Override
    public final Object get() {
        // Only the context comes through the generic Provider2.get. The other three providers are
        // cast to concrete provider types first, so supplying a different implementation fails
        // with ClassCastException when get runs.
        return ConfigFactory.create((Context) this.contextProvider.get(), ((ConfigHolder6) this.configProvider).get(), ((KuProvider) this.kuProvider).get(), ((ValueProvider) this.valueProvider).get());
    }
}
