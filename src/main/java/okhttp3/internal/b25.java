package okhttp3.internal;

/**
 * Empty final class with no fields or methods.
 */
public final class b25 {}
