/*
 * Declares a generic supplier whose get returns a value of type T.
 */
package app.ads.internal;

public interface jf2<T> {
    T get();
}
