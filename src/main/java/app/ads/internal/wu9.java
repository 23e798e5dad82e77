/*
 * Empty final class with no members beyond the implicit constructor.
 */
package app.ads.internal;

public final class wu9 {
}
