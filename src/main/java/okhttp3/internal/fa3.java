/*
 * Single-method interface that maps an ea3 to a ga3.
 */
package okhttp3.internal;

public interface fa3 {
    ga3 a(ea3 input);
}
