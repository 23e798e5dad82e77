/*
 * Compare-and-swaps an object field through Unsafe, retrying while the field still holds the
 * expected reference.
 */
package okhttp3.internal;

import sun.misc.Unsafe;

public final class jb4 {
    public static boolean a(Unsafe unsafe, Object object, long offset, Object expected, Object newValue) {
        do {
            if (unsafe.compareAndSwapObject(object, offset, expected, newValue)) {
                return true;
            }
        } while (unsafe.getObject(object, offset) == expected);
        return false;
    }
}
