/*
 * Package-private jz9 implementation that declares no members of its own.
 */
package okhttp3.internal;

final class ww9 implements jz9 {
}
