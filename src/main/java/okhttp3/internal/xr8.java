/*
 * A single-method interface that maps a wr8 request to a t17 result.
 */
package okhttp3.internal;

public interface xr8 {
    public t17 a(wr8 request);
}
