/*
 * Provider factory that supplies the Reporter obtained from a ReporterSource and rejects a null
 * reporter.
 */
package app.ads.internal;

public final class ProviderFactory2 implements Factory<ViewPoolProfiler.Reporter> {
    private final ReporterSource source;

    public ProviderFactory2(ReporterSource source) {
        this.source = source;
    }

    public static ProviderFactory2 create(ReporterSource source) {
        return new ProviderFactory2(source);
    }

    public static ViewPoolProfiler.Reporter provide(ReporterSource source) {
        // A null from getReporter throws NullPointerException here instead of being handed out.
        return Preconditions3.requireNonNullProvided(source.getReporter());
    }

    @Override
    public ViewPoolProfiler.Reporter get() {
        return provide(source);
    }
}
