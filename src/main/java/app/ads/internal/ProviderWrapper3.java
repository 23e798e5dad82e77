/*
 * Value source that asks its ServiceHolder for the service on every call; resolve and get return
 * the same lookup, typed and untyped.
 */
package app.ads.internal;

public final class ProviderWrapper3 implements ValueSource {
    private final ServiceHolder source;

    public ProviderWrapper3(ServiceHolder holder) {
        this.source = holder;
    }

    public final ServiceHandle resolve() {
        return this.source.getService();
    }

    @Override
    public final Object get() {
        return this.source.getService();
    }
}
