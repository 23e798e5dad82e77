/*
 * Supplies ExecutorAdapter objects that wrap the default executor from Defaults; get() builds a
 * new one on every call, after checking that the executor is not null.
 */
package app.ads.internal;

public final class AdapterFactory implements ValueSource {
    private final InstanceProvider source;

    public AdapterFactory(InstanceProvider informantProvider) {
        this.source = informantProvider;
    }

    public static ExecutorAdapter createAdapter() {
        AdExecutor executor = Defaults.EXECUTOR;
        ContextChecks.checkNotNull(executor);
        return new ExecutorAdapter(executor);
    }

    @Override
    public final Object get() {
        return createAdapter();
    }
}
