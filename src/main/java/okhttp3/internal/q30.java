/*
 * Declares an empty final class with no members of its own.
 */
package okhttp3.internal;

public final class q30 {
}
