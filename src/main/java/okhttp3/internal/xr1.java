/*
 * Extends ma3 with a(index), which returns the ma3 found at that position.
 */
package okhttp3.internal;

public interface xr1<T>
extends ma3<T> {
    public ma3<T> a(int index);
}
