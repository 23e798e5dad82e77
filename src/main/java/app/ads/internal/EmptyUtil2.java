/*
 * Final class with no members, so it carries no state or behaviour.
 */
package app.ads.internal;

public final class EmptyUtil2 {
}
