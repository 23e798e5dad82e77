/*
 * On each get, takes a TimeRangeSource from primary and passes it, with the options of the config
 * object's configuration, to the creator obtained from factory.
 */
package app.ads.internal;

public final class ComposedValueProvider implements ValueSource {

    private final DependencyProvider primary;
    private final DependencyProvider factory;
    private final DependencyProvider config;

    public ComposedValueProvider(DependencyProvider primary, DependencyProvider factory, DependencyProvider config) {
        this.primary = primary;
        this.factory = factory;
        this.config = config;
    }

    @Override
    public final Object get() {
        // factory must be a CreatorProvider and config a ConfigProvider, or the casts below throw
        // ClassCastException.
        TimeRangeSource timeRange = (TimeRangeSource) primary.get();
        return (
                ((CreatorProvider) factory).get().create(timeRange, ((ConfigProvider) config).getConfig().options));
    }
}
