/*
 * Declares an empty final class with no declared members.
 */
package okhttp3.internal;

public final class m28 {
}
