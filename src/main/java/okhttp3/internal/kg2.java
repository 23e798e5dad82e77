/*
 * Rejects any parallelism below 1: a(0) throws IllegalArgumentException with the value in its
 * message, while a(1) returns normally.
 */
package okhttp3.internal;

public final class kg2 {

    public static final void a(int parallelism) {
        if ((parallelism < 1 ? 0 : 1) == 0) {
            String message = "Expected positive parallelism level, but got " + parallelism;
            throw new IllegalArgumentException(message.toString());
        }
    }
}
