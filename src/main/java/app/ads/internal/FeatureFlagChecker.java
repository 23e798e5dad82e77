/*
 * Process-wide flag accessor. The single static instance builds its delegate once, by passing
 * DefaultFlags through Wrappers.wrap and then wrapIfNeeded. isEnabled reads the FlagSet from that
 * delegate on every call.
 */
package app.ads.internal;

public final class FeatureFlagChecker implements ValueSupplier {
    private static final FeatureFlagChecker instance = new FeatureFlagChecker();
    private final ValueSupplier delegate;

    public FeatureFlagChecker() {
        DefaultFlags provider = new DefaultFlags();
        ValueSupplier service = Wrappers.wrap(provider);
        this.delegate = Wrappers.wrapIfNeeded(service);
    }

    public static boolean isEnabled() {
        return instance.get().isEnabled();
    }

    @Override
    public final FlagSet get() {
        // The delegate's value must be a FlagSet, or this cast throws ClassCastException.
        return (FlagSet) this.delegate.get();
    }
}
