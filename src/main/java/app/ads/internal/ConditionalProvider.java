/*
 * Builds an ExecutorPair that couples the default executor with one of two provider values, chosen
 * by a boolean flag that FlagProvider returns on each get call.
 */
package app.ads.internal;

public final class ConditionalProvider implements ValueSource {
    private final Provider2 firstProvider;
    private final Provider2 secondProvider;
    private final Provider2 thirdProvider;

    public ConditionalProvider(Provider2 first, Provider2 second, Provider2 third) {
        this.firstProvider = first;
        this.secondProvider = second;
        this.thirdProvider = third;
    }

    @Override
    public final Object get() {
        // The first and third providers are both queried on every call, so both values are
        // produced although only one is returned; each cast throws ClassCastException on another
        // type.
        Object obj = (BaseSource) this.firstProvider.get();
        Executor2 executor = Defaults.DEFAULT_EXECUTOR;
        ContextChecks.verify(executor);
        Object obj2 = (FlaggedSource) this.thirdProvider.get();
        FlagKey flag = AdFlags.FLAG;
        // A false flag pairs the first provider's value with the executor, and a true flag pairs
        // the third provider's value; a null flag value throws NullPointerException on unboxing.
        return new ExecutorPair(!((Boolean) FlagProvider.getInstance().get(flag)).booleanValue() ? obj : obj2, executor);
    }
}
