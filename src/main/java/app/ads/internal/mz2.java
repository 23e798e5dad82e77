/*
 * Generic supplier interface whose get returns a value of type T.
 */
package app.ads.internal;

public interface mz2<T> {
    T get();
}
