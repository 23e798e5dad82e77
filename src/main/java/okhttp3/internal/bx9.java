/*
 * Implements jz9 with an empty body and declares no members of its own.
 */
package okhttp3.internal;

final class bx9 implements jz9 {
}
