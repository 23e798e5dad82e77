/*
 * Final class with no members; it carries no state or behavior.
 */
package app.ads.internal;

public final class EmptyMarker4 {
}
