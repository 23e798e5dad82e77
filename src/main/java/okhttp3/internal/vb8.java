/*
 * Single-method interface whose u returns a boolean.
 */
package okhttp3.internal;

public interface vb8 {
    boolean u ();
}
