/*
 * Empty final class with no members besides the default constructor.
 */
package okhttp3.internal;

public final class b96 {
}
