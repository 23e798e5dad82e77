/*
 * Declares tha, an empty final class.
 */
package okhttp3.internal;

public final class tha {
}
