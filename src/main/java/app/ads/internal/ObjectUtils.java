/*
 * Null-tolerant equality: true for the same reference, including two nulls, or for a non-null
 * first that equals second.
 */
package app.ads.internal;

public final class ObjectUtils {
    public static boolean equalsNullable(Object first, Object second) {
        return first == second || (first != null && first.equals(second));
    }
}
