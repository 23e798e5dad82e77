/*
 * Asks its ValueModule for a value on every call, with no caching; provide returns it typed and
 * get returns it untyped.
 */
package app.ads.internal;

public final class ValueProvider implements ValueSource {
    private final ValueModule source;

    public ValueProvider(ValueModule source) {
        this.source = source;
    }

    public final ModuleValue provide() {
        return source.provideValue();
    }

    @Override
    public final Object get() {
        return source.provideValue();
    }
}
