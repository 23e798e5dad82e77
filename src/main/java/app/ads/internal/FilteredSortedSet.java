/*
 * Presents a live, filtered view of a sorted set: only elements passing the predicate count, and
 * ordering comes from the backing set's comparator. The range views wrap the backing set's own
 * range views with the same predicate, so later changes to the backing set show through them.
 */
package app.ads.internal;

import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.SortedSet;

final class FilteredSortedSet extends FilteredSet implements SortedSet {
    FilteredSortedSet(SortedSet sortedSet, ObjectPredicate objectPredicate) {
        super(sortedSet, objectPredicate);
    }

    @Override
    public final Comparator comparator() {
        return ((SortedSet) this.unfiltered).comparator();
    }

    @Override
    public final Object first() {
        Iterator iterator = this.unfiltered.iterator();
        // getClass here and below serves as a fast null check.
        iterator.getClass();
        ObjectPredicate objectPredicate = this.predicate;
        objectPredicate.getClass();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if (objectPredicate.test(next)) {
                return next;
            }
        }
        // Reached when the backing set is empty or no element passes the predicate.
        throw new NoSuchElementException();
    }

    @Override
    public final SortedSet headSet(Object obj) {
        Collection unfiltered = this.unfiltered;
        return new FilteredSortedSet(((SortedSet) unfiltered).headSet(obj), this.predicate);
    }

    @Override
    public final Object last() {
        SortedSet sortedSet = (SortedSet) this.unfiltered;
        // Walks down from the top, cutting off each failing last element with headSet. Example:
        // for {1,2,3,4} and an odd-number test, 4 fails, headSet(4) is {1,2,3}, and 3 is returned.
        // When nothing passes, last() on the emptied view throws NoSuchElementException.
        while (true) {
            ObjectPredicate objectPredicate = this.predicate;
            Object last = sortedSet.last();
            if (objectPredicate.test(last)) {
                return last;
            }
            sortedSet = sortedSet.headSet(last);
        }
    }

    @Override
    public final SortedSet subSet(Object obj, Object obj2) {
        Collection unfiltered = this.unfiltered;
        return new FilteredSortedSet(((SortedSet) unfiltered).subSet(obj, obj2), this.predicate);
    }

    @Override
    public final SortedSet tailSet(Object obj) {
        Collection unfiltered = this.unfiltered;
        return new FilteredSortedSet(((SortedSet) unfiltered).tailSet(obj), this.predicate);
    }
}
