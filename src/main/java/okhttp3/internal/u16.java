/*
 * Declares a final class with no fields, methods or constructors of its own.
 */
package okhttp3.internal;

public final class u16 {
}
