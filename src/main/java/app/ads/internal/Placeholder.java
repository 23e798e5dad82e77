package app.ads.internal;

/**
 * Placeholder class
 */
public final class Placeholder {}
