/*
 * Declares an empty final class with no members or behavior.
 */
package app.ads.internal;

public final class PlaceholderHolder {
}
