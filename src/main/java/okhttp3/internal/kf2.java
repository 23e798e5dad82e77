/*
 * Generic interface exposing a single value of type T through getValue.
 */
package okhttp3.internal;

public interface kf2<T> {
    T getValue();
}
