/*
 * A key-set view over a map whose values are collections, keeping the owning Counter's total in
 * step when keys are removed. Containment, equality and hashing delegate to the map's key set, and
 * iteration wraps the entry iterator in KeySetIterator.
 */
package app.ads.internal;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

class KeySetView extends MapBackedView {

    final Counter outerMultimap;

    KeySetView(Counter counter, Map map) {
        super(map);
        outerMultimap = counter;
    }

    @Override
    public final void clear() {
        IteratorUtils.removeAll(iterator());
    }

    @Override
    public final boolean containsAll(Collection c) {
        return map.keySet().containsAll(c);
    }

    @Override
    public final boolean equals(Object object) {
        return this == object || map.keySet().equals(object);
    }

    @Override
    public final int hashCode() {
        return map.keySet().hashCode();
    }

    @Override
    public final Iterator iterator() {
        Iterator iterator = map.entrySet().iterator();
        return new KeySetIterator(this, iterator);
    }

    @Override
    public final boolean remove(Object obj) {
        // Clears the removed collection and subtracts its size from the total, so a key with 3
        // values lowers it by 3; returns true only if that collection held elements.
        Collection collection = (Collection) map.remove(obj);
        if (collection != null) {
            int size = collection.size();
            collection.clear();
            Counter outerMultimap = this.outerMultimap;
            Counter.setTotalSize(outerMultimap, Counter.getTotalSize(outerMultimap) - size);
            if (size > 0) {
                return true;
            }
        }
        return false;
    }
}
