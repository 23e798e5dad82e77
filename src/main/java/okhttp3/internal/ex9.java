/*
 * Implements jz9 with no members of its own.
 */
package okhttp3.internal;

final class ex9 implements jz9 {
}
