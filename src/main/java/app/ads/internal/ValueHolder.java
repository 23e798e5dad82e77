/*
 * A mutable holder for one AdRequestConfig; the constructor ignores its ConfigMarker argument.
 */
package app.ads.internal;

final class ValueHolder implements ConfigSource {
    public AdRequestConfig value;

    private ValueHolder() {
    }

    ValueHolder(ConfigMarker configMarker) {
        this();
    }
}
