/*
 * Sizing helpers for collections created for a known number of elements.
 */
package okhttp3.internal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;

public final class k2a {
    // Initial capacity that holds the given number of entries at load factor 0.75.
    private static int d(int i) {
        // Negative counts give a negative capacity, which the collection constructors reject.
        if (i < 3) {
            return i + 1;
        }
        if (i < 1073741824) {
            // For example, 12 gives 12/0.75+1 = 17; counts from 2^30 upward saturate to
            // Integer.MAX_VALUE.
            return (int) (i / 0.75f + 1.0f);
        }
        return Integer.MAX_VALUE;
    }

    static HashSet a(int i) {
        return new HashSet(d(i));
    }

    public static LinkedHashMap b(int i) {
        return new LinkedHashMap(d(i));
    }

    public static List c(int i) {
        // Zero returns the shared immutable empty list, so callers must not add to it.
        return i == 0 ? Collections.emptyList() : new ArrayList(i);
    }
}
