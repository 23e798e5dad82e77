package app.ads.internal;

/**
 * Declares no methods, so only the type itself can carry meaning.
 */
public interface PlaceholderInterface {
}
