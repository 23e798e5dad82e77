/*
 * Unchecked exception with a message and cause; in the masked constructor, bit 1 of the mask drops
 * the message and bit 2 drops the cause.
 */
package okhttp3.internal;

public final class p14 extends RuntimeException {
    public p14(String message, Throwable cause) {
        super(message, cause);
    }

    public p14(String message, Throwable cause, int defaultsMask, yn defaults) {
        this((defaultsMask & 1) != 0 ? null : message, (defaultsMask & 2) != 0 ? null : cause);
    }
}
