/*
 * Package-private class that implements an5 and declares no members of its own.
 */
package okhttp3.internal;

final class fz5 implements an5 {
}
