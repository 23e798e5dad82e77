/*
 * Empty final class with no members; it only names a type.
 */
package okhttp3.internal;

public final class cq6 {
}
