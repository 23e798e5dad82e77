/*
 * Empty final class with no members beyond the default constructor.
 */
package okhttp3.internal;

public final class yb5 {
}
