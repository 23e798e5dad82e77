/*
 * Combines two dependencies each time get is called. It reads the input value from the first
 * dependency, asks the second one, as a ConfigSource, for its config, and pairs the two in a new
 * CombinedValue.
 */
package app.ads.internal;

public final class CompositeProvider3 implements ValueSource {

    private final Dependency inputProvider;
    private final Dependency configProvider;

    public CompositeProvider3(Dependency inputProvider, Dependency configProvider) {
        this.inputProvider = inputProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        InputValue input = (InputValue) this.inputProvider.get();
        // configProvider is typed as Dependency but must also implement ConfigSource, or this cast
        // throws ClassCastException.
        ConfigValue config = ((ConfigSource) this.configProvider).provideConfig();
        return new CombinedValue(input, config);
    }
}
