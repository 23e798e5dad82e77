/*
 * Produces a new TrackingPair on each get() from a String read off the first provider and a
 * TrackingStore read off the second.
 */
package app.ads.internal;

public final class PairProvider2 implements ValueSource {
    private final Provider2 stringProvider;
    private final Provider2 configProvider;

    public PairProvider2(Provider2 stringProvider, Provider2 configProvider) {
        this.stringProvider = stringProvider;
        this.configProvider = configProvider;
    }

    /**
     * Both providers are queried on every call. A value of another type fails with
     * ClassCastException, while null values pass through into the pair.
     */
    @Override
    public final Object get() {
        String param1 = (String) stringProvider.get();
        TrackingStore param2 = (TrackingStore) configProvider.get();
        TrackingPair pojo = new TrackingPair(param1, param2);
        return pojo;
    }
}
