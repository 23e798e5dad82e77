/*
 * Declares an empty final class that has no fields or methods.
 */
package app.ads.internal;

public final class EmptyStub3 {
}
