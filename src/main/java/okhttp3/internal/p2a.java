/*
 * Package-private empty class with no members or behaviour.
 */
package okhttp3.internal;

final class p2a {
}
