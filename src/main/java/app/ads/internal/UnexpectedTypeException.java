/*
 * ClassCastException subtype carrying only a message, so ClassCastException handlers also catch
 * it.
 */
package app.ads.internal;

public class UnexpectedTypeException extends ClassCastException {
    public UnexpectedTypeException(String message) {
        super(message);
    }
}
