/*
 * Final class with no members, holding no state or behaviour.
 */
package app.ads.internal;

public final class EmptyHelper {
}
