package app.ads.internal;

/**
 * Has no fields or methods.
 */
public final class vk5 {
}
