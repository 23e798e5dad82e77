/*
 * On each get, reads one value from each provider, casts them to Report and TrackingStore, and
 * returns a new TrackedReport holding both; nothing is kept between calls.
 */
package app.ads.internal;

public final class PairProvider implements ExecutorSupplier {
    private final ValueProvider firstProvider;
    private final ValueProvider secondProvider;

    public PairProvider(ValueProvider provider1, ValueProvider provider2) {
        this.firstProvider = provider1;
        this.secondProvider = provider2;
    }

    @Override
    public final Object get() {
        Report first = (Report) this.firstProvider.get();
        TrackingStore second = (TrackingStore) this.secondProvider.get();
        return new TrackedReport(first, second);
    }
}
