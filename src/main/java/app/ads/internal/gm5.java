/*
 * Package-private jz9 implementation that declares no members.
 */
package app.ads.internal;

final class gm5 implements jz9 {
}
