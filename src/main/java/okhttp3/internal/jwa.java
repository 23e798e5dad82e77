/*
 * Callback interface with one method, m, which takes no arguments and returns nothing.
 */
package okhttp3.internal;

public interface jwa {
    void m();
}
