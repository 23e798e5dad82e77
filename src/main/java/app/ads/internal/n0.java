/*
 * Final class with no members, so it holds no state or behavior.
 */
package app.ads.internal;

public final class n0 {
}
