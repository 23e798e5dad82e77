/*
 * Concrete subclass of xe6 that adds no members of its own.
 */
package app.ads.internal;

public final class if6 extends xe6 {
}
