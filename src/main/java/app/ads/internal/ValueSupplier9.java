/*
 * Value holder contract combining listening and initialization with a plain get for the current
 * value.
 */
package app.ads.internal;

public interface ValueSupplier9<V> extends ListenableValue<V>, Initializer<V> {
    V get();
}
