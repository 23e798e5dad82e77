/*
 * Value source that creates a new SimpleService on every get() call.
 */
package app.ads.internal;

public final class SimpleServiceProvider implements ValueSource {
    @Override
    public final Object get() {
        return new SimpleService();
    }
}
