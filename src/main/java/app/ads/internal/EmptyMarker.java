package app.ads.internal;

/**
 * Has no members; only its type can matter to code using it.
 */
public final class EmptyMarker {
}
