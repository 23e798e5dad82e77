/*
 * Marker interface with no methods.
 */
package okhttp3.internal;

public interface av0 {
}
