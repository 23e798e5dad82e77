/*
 * Removes every element that matches a predicate from an iterable and reports whether anything was
 * removed. Random-access lists are compacted in place: kept elements shift down to a write index
 * and the tail is cleared with one subList call, which avoids shifting elements on each removal.
 * Other iterables use Iterator.remove, and lists that reject set fall back to index removal in b.
 */
package okhttp3.internal;

import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

public final class kd9 {

    public static boolean a(Iterable iterable, ia9 predicate) {
        boolean removed = false;
        if ((iterable instanceof RandomAccess) && (iterable instanceof List)) {
            List list = (List) iterable;
            predicate.getClass();
            int i = 0;
            int writeIndex = 0;
            while (i < list.size()) {
                Object obj = list.get(i);
                // Kept element: it is copied only once earlier elements were removed. For [a, X,
                // b] with X matching, b at i=2 moves to index 1.
                if (!predicate.a(obj)) {
                    if (i > writeIndex) {
                        try {
                            list.set(writeIndex, obj);
                        } catch (UnsupportedOperationException e) {
                            // set failed, so b completes the removal using the current write index
                            // and read position.
                            b(list, predicate, writeIndex, i);
                            return true;
                        } catch (IllegalArgumentException e) {
                            b(list, predicate, writeIndex, i);
                            return true;
                        }
                    }
                    writeIndex++;
                }
                i++;
            }
            // Clears the stale tail. For [a, X, b], writeIndex ends at 2, so only index 2 is
            // cleared and the method returns true.
            list.subList(writeIndex, list.size()).clear();
            if (i != writeIndex) {
                return true;
            }
            return false;
        }
        Iterator it = iterable.iterator();
        predicate.getClass();
        while (it.hasNext()) {
            if (predicate.a(it.next())) {
                it.remove();
                removed = true;
            }
        }
        return removed;
    }

    // Fallback for lists that reject set(): removes matches past end, then the range [start, end).
    private static void b(List list, ia9 predicate, int start, int end) {
        // Walks backwards so that removals don't shift indexes still to be checked. Index end
        // holds the element just judged kept, so it is skipped.
        for (int index = list.size() - 1; index > end; index--) {
            if (predicate.a(list.get(index))) {
                list.remove(index);
            }
        }
        // Indexes start to end-1 hold only matches or originals already copied lower, so the whole
        // range is dropped.
        for (int index = end - 1; index >= start; index--) {
            list.remove(index);
        }
    }
}
