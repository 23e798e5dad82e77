/*
 * Empty final class with no members.
 */
package okhttp3.internal;

public final class ep2 {
}
