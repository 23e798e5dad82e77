/*
 * A package-private Tagged implementation that declares no members of its own.
 */
package app.ads.internal;

final class TaggedMarker implements Tagged {
}
