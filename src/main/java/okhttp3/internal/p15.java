/*
 * Declares an empty final class with no members or behaviour.
 */
package okhttp3.internal;

public final class p15 {
}
