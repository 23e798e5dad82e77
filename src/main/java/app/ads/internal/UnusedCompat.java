/*
 * Declares an empty, deprecated final class with no members.
 */
package app.ads.internal;

@Deprecated
public final class UnusedCompat {
}
