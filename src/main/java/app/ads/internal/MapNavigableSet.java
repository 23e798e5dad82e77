/*
 * NavigableSet view over the keys of a NavigableMap that belongs to a MapBackedMultimap. Each
 * query such as floor, ceiling, higher or lower calls the matching key method of that map. Each
 * range or descending view wraps the matching submap in a new instance with the same multimap, so
 * every view reads from the original map.
 */
package app.ads.internal;

import java.util.Iterator;
import java.util.NavigableMap;
import java.util.NavigableSet;
import java.util.SortedMap;
import java.util.SortedSet;

final class MapNavigableSet extends SortedKeyView implements NavigableSet {

    @Override
    public final Iterator descendingIterator() {
        // Iterates the descending view rather than keeping a separate reverse iterator.
        return descendingSet().iterator();
    }

    @Override
    public final NavigableSet descendingSet() {
        NavigableMap from = ((NavigableMap) backingMap()).descendingMap();
        return new MapNavigableSet(outer, from);
    }

    @Override
    public final Object floor(Object e) {
        return ((NavigableMap) backingMap()).floorKey(e);
    }

    @Override
    public final NavigableSet headSet(Object toElement, boolean inclusive) {
        NavigableMap from = ((NavigableMap) backingMap()).headMap(toElement, inclusive);
        return new MapNavigableSet(outer, from);
    }

    @Override
    public final SortedSet headSet(Object toElement) {
        // The two-argument form follows SortedSet rules, so headSet excludes its bound.
        return headSet(toElement, false);
    }

    @Override
    public final Object higher(Object e) {
        return ((NavigableMap) backingMap()).higherKey(e);
    }

    @Override
    public final Object lower(Object e) {
        return ((NavigableMap) backingMap()).lowerKey(e);
    }

    @Override
    public final Object pollFirst() {
        // pollFirst and pollLast share IteratorSupport.takeFirst; pollLast reaches the last key by
        // handing it the descending iterator.
        return IteratorSupport.takeFirst(iterator());
    }

    @Override
    public final Object pollLast() {
        return IteratorSupport.takeFirst(descendingIterator());
    }

    @Override
    public final NavigableSet subSet(Object fromElement, boolean fromInclusive, Object toElement, boolean toInclusive) {
        NavigableMap from = ((NavigableMap) backingMap()).subMap(fromElement, fromInclusive, toElement, toInclusive);
        return new MapNavigableSet(outer, from);
    }

    @Override
    public final SortedSet subSet(Object fromElement, Object toElement) {
        // The low bound is included and the high bound excluded, as SortedSet.subSet requires.
        return subSet(fromElement, true, toElement, false);
    }

    @Override
    public final NavigableSet tailSet(Object fromElement, boolean inclusive) {
        NavigableMap from = ((NavigableMap) backingMap()).tailMap(fromElement, inclusive);
        return new MapNavigableSet(outer, from);
    }

    @Override
    public final SortedSet tailSet(Object fromElement) {
        // tailSet includes its bound.
        return tailSet(fromElement, true);
    }

    /**
     * Passed on to every derived view so that each one belongs to the same multimap.
     */
    final MapBackedMultimap outer;
    MapNavigableSet(MapBackedMultimap multimap, NavigableMap map) {
        super(multimap, map);
        this.outer = multimap;
    }

    @Override
    public final Object ceiling(Object e) {
        return ((NavigableMap) backingMap()).ceilingKey(e);
    }

    @Override
    final SortedMap backingMap() {
        // Narrows the inherited backing map. Every navigation call here casts it to NavigableMap,
        // so it must hold one.
        return (NavigableMap) (SortedMap) backing;
    }
}
