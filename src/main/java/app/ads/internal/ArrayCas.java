/*
 * Compare-and-set on one array slot. It retries while the slot still holds the expected reference
 * and returns false once another value is seen.
 */
package app.ads.internal;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class ArrayCas {
    public static boolean casElement(AtomicReferenceArray array, int i, Object expect, Object update) {
        do {
            if (array.compareAndSet(i, expect, update)) return true;
        } while (array.get(i) == expect);
        return false;
    }
}
