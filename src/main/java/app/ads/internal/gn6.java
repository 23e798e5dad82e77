/*
 * Public final class declared with no fields or methods.
 */
package app.ads.internal;

public final class gn6 {
}
