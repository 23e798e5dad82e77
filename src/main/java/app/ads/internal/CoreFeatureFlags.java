/*
 * Singleton flag source: get returns the CoreFlags produced by a Wrappers chain around
 * DefaultCoreFlags, and isFlagEnabled reads isEnabled from it.
 */
package app.ads.internal;

public final class CoreFeatureFlags implements FlagSource {
    private static final CoreFeatureFlags instance = new CoreFeatureFlags();
    private final FlagSource delegate = Wrappers.wrapIfNeeded(Wrappers.wrap(new DefaultCoreFlags()));

    @Override
    public final CoreFlags get() {
        return (CoreFlags) delegate.get();
    }

    public static boolean isFlagEnabled() { return instance.get().isEnabled(); }
}
