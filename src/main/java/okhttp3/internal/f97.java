/*
 * Callback interface with one no-argument method, u.
 */
package okhttp3.internal;

public interface f97 {
    void u();
}
