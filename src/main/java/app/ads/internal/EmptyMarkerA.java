/*
 * Declares an empty final class with no fields, methods or explicit constructor.
 */
package app.ads.internal;

public final class EmptyMarkerA {
}
