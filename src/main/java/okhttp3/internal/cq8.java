package okhttp3.internal;

/**
 * Checked exception that carries a message and, optionally, a cause.
 */
final class cq8 extends Exception {
    public cq8(String message) {
        super(message);
    }

    public cq8(String message, Throwable cause) {
        super(message, cause);
    }
}
