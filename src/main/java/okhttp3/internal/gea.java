/*
 * Unchecked exception with a fixed message; the sca argument is ignored.
 */
package okhttp3.internal;

public final class gea extends RuntimeException {
    public gea(sca message) {
        super("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
    }
}
