/*
 * Interface for objects that expose an xk6 through a single E accessor.
 */
package okhttp3.internal;

public interface pk6 {
    xk6 E();
}
