/*
 * Callback interface with one method, u, and no arguments.
 */
package okhttp3.internal;

public interface yi5 {
    void u();
}
