package app.ads.internal;

/**
 * Declares no fields or methods and is final, so nothing can extend it.
 */
public final class EmptyHolderTwo { // empty class
}
