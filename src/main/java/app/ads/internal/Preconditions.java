/*
 * Null checks that return their argument unchanged, so they can wrap an expression inline.
 */
package app.ads.internal;

public final class Preconditions {
    public static <T> T checkNotNull(T nonNull) {
        // Calling getClass on null raises NullPointerException, here with no message.
        nonNull.getClass();
        return nonNull;
    }

    public static <T> T checkNotNull(T nonNull, Object errorMessage) {
        if (nonNull == null) {
            // String.valueOf turns a null message into the text "null".
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return nonNull;
    }
}
