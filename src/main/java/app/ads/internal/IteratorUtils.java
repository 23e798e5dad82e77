/*
 * Iterator helpers: takeFirst removes and returns the next element, or null when none is left;
 * removeAll removes every remaining element through the iterator; addAllFrom copies the remaining
 * elements into a collection.
 */
package app.ads.internal;

import java.util.Collection;
import java.util.Iterator;

public final class IteratorUtils {
    static Object takeFirst(Iterator iterator) {
        if (iterator.hasNext()) {
            Object next = iterator.next();
            iterator.remove();
            return next;
        }
        return null;
    }

    static void removeAll(Iterator iterator) {
        while (iterator.hasNext()) {
            iterator.next();
            iterator.remove();
        }
    }

    public static boolean addAllFrom(Collection collection, Iterator iterator) {
        boolean z = false;
        while (iterator.hasNext()) {
            Object next = iterator.next();
            // OR-accumulating makes the result true if any add changed the collection, e.g. adding
            // only elements already in a Set leaves it false.
            z |= collection.add(next);
        }
        return z;
    }
}
