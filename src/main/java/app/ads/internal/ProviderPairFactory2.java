/*
 * Builds a new PairedService on each get call from the values of two providers, which must be a
 * SourceDataFactory and a HelperDataFactory or the casts fail.
 */
package app.ads.internal;

public final class ProviderPairFactory2 implements ValueSource {
    private final ValueProvider sourceProvider;
    private final ValueProvider helperProvider;

    public ProviderPairFactory2(ValueProvider sourceProvider, ValueProvider helperProvider) {
        this.sourceProvider = sourceProvider;
        this.helperProvider = helperProvider;
    }

    @Override
    public Object get() {
        return new PairedService(
            ((SourceDataFactory) sourceProvider).get(),
            ((HelperDataFactory) helperProvider).get()
        );
    }
}
