/*
 * Empty final class with no members; it holds nothing and does nothing.
 */
package okhttp3.internal;

public final class f44 {
}
