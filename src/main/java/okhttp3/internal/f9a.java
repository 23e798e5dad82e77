/*
 * Adds a suppressed exception by calling Throwable.addSuppressed through reflection. If the lookup
 * or the call throws, it quietly does nothing.
 */
package okhttp3.internal;

public final class f9a {
    public static void a(Throwable target, Throwable suppressed) {
        try {
            Throwable.class.getDeclaredMethod("addSuppressed", new Class[]{Throwable.class}).invoke(target, new Object[]{suppressed});
        } catch (Exception ignored) {
        }
    }
}
