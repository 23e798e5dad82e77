/*
 * Singleton source of StateFlags built by wrapping DefaultStateFlags through Wrappers; get casts
 * the delegate's result to StateFlags.
 */
package app.ads.internal;

public final class FeatureFlags2 implements FlagSource {

    private static final FeatureFlags2 instance = new FeatureFlags2();
    private final FlagSource delegate = Wrappers.wrapIfNeeded(Wrappers.wrap(new DefaultStateFlags()));

    @Override
    public final StateFlags get() {
        return (StateFlags) delegate.get();
    }

    /**
     * Each static query goes through the one shared instance, so all of them read from the same
     * delegate chain.
     */
    public static boolean initialize() { instance.get().isDone(); return true; }
    public static boolean isSuccessful() { return instance.get().isSuccessful(); }
    public static boolean isRunning() { return instance.get().isRunning(); }
    public static boolean isCancelled() { return instance.get().isCancelled(); }
}
