/*
 * Null-safe equality: the same reference, or a non-null a whose equals accepts b.
 */
package okhttp3.internal;

public final class fba {
    public static boolean a(Object a, Object b) {
        if (a == b) {
            return true;
        }
        if (a != null) {
            return a.equals(b);
        }
        return false;
    }
}
