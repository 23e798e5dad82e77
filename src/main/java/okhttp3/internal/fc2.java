/*
 * Unchecked exception with a message-only constructor and a message-with-cause constructor.
 */
package okhttp3.internal;

public class fc2 extends RuntimeException {
    public fc2(String message) {
        super(message);
    }

    public fc2(String message, Throwable cause) {
        super(message, cause);
    }
}
