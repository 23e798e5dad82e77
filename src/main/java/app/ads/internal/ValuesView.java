/*
 * Live collection view over a map's values. Reads and clear go straight to the map, and iteration
 * walks the entry set through MapValueIterator. The removal methods first try the inherited
 * iterator-based versions. If those throw UnsupportedOperationException, they fall back to
 * removing by key.
 */
package app.ads.internal;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

final class ValuesView extends AbstractCollection {
    final Map map;

    ValuesView(Map map) {
        this.map = map;
    }

    public final void clear() {
        this.map.clear();
    }

    public final boolean contains(Object obj) {
        // Map.containsValue answers this without iterating here.
        return this.map.containsValue(obj);
    }

    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    public final Iterator iterator() {
        final Iterator it = this.map.entrySet().iterator();
        return new MapValueIterator(it);
    }

    public final boolean remove(Object obj) {
        try {
            // The inherited remove works through the iterator; when that is unsupported, the first
            // entry with a matching value is removed by key, and duplicates keep their other
            // entries.
            return super.remove(obj);
        } catch (UnsupportedOperationException unused) {
            for (Map.Entry entry : (Set<Map.Entry>) this.map.entrySet()) {
                if (EqualityHelper.areEqual(obj, entry.getValue())) {
                    this.map.remove(entry.getKey());
                    return true;
                }
            }
            return false;
        }
    }

    public final boolean removeAll(Collection collection) {
        // getClass forces a NullPointerException on a null collection before anything changes.
        collection.getClass();
        try {
            return super.removeAll(collection);
        } catch (UnsupportedOperationException unused) {
            // Keys are collected first and removed afterwards, because changing the map while
            // iterating its entry set would throw ConcurrentModificationException.
            Set keys = new HashSet<>();
            for (Map.Entry entry : (Set<Map.Entry>) this.map.entrySet()) {
                if (collection.contains(entry.getValue())) {
                    keys.add(entry.getKey());
                }
            }
            return this.map.keySet().removeAll(keys);
        }
    }

    public final boolean retainAll(Collection collection) {
        collection.getClass();
        try {
            return super.retainAll(collection);
        } catch (UnsupportedOperationException unused) {
            Set keys = new HashSet<>();
            for (Map.Entry entry : (Set<Map.Entry>) this.map.entrySet()) {
                if (collection.contains(entry.getValue())) {
                    keys.add(entry.getKey());
                }
            }
            // Keeps only keys whose values are in the collection; for example, a=1 and b=2 with
            // collection {1} keeps a and drops b.
            return this.map.keySet().retainAll(keys);
        }
    }

    public final int size() {
        return this.map.size();
    }
}
