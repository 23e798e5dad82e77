/*
 * Error subclass that carries another Error as its cause.
 */
package okhttp3.internal;

public final class yh9 extends Error {
    public yh9(Error error) {
        super(error);
    }
}
