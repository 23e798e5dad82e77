/*
 * Supplier that builds a new ExecutorPair on every get. Each pair combines the ResultDispatcher
 * the provider returns at that moment with Defaults.VALUE.
 */
package app.ads.internal;

public final class ExecutorPairSupplier implements ExecutorSupplier {
    private final ViewConfig viewConfig;
    private final InstanceProvider dispatcherProvider;

    public ExecutorPairSupplier(ViewConfig viewConfig, InstanceProvider dispatcherProvider) {
        this.viewConfig = viewConfig;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public final Object get() {
        return new ExecutorPair((ResultDispatcher) this.dispatcherProvider.get(), Defaults.VALUE);
    }
}
