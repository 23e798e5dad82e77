/*
 * Interface for getting and setting a V value, given a T owner and a ye2.
 */
package okhttp3.internal;

public interface p33<T, V> {
    V getValue(T thisRef, ye2<?> property);

    void setValue(T thisRef, ye2<?> property, V value);
}
