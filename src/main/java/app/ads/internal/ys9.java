package app.ads.internal;

/**
 * Declares an empty final class with no fields, constructors or methods.
 */
public final class ys9 {
}
