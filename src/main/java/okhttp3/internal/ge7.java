/*
 * Checked exception built from either a message or a cause.
 */
package okhttp3.internal;

public final class ge7 extends Exception {
    public ge7(String message) {
        super(message);
    }

    public ge7(Throwable cause) {
        super(cause);
    }
}
