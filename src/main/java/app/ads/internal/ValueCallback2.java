/*
 * Generic callback with a single method that receives one value of type T.
 */
package app.ads.internal;

public interface ValueCallback2<T> {
    void onValue(T value);
}
