/*
 * Empty final class with no fields, methods or behaviour of its own.
 */
package okhttp3.internal;

public final class az9 {
}
