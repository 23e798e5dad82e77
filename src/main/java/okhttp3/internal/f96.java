/*
 * Null-safe equality: the same reference, both null included, is true, and a null first with a
 * non-null second is false.
 */
package okhttp3.internal;

public final class f96 {
    public static boolean a(Object first, Object second) {
        if (first == second) {
            return true;
        }
        if (first != null) {
            return first.equals(second);
        }
        return false;
    }
}
