/*
 * Package-private class marked as a jz9, with no members of its own.
 */
package okhttp3.internal;

final class p1a implements jz9 {
}
