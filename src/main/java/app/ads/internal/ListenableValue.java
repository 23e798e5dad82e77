/*
 * Declares a generic interface that adds nothing to ResultFactory3<V>.
 */
package app.ads.internal;

public interface ListenableValue<V> extends ResultFactory3<V> {
}
