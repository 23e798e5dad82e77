/*
 * Set view of a map's keys. size, contains and isEmpty read through to the map on each call, so
 * the view reflects later changes to the map.
 */
package app.ads.internal;

import java.util.Iterator;
import java.util.Map;

class MapKeySet extends AbstractSetBase {

    final Map map;

    MapKeySet(Map map) {
        // Fails fast on a null map
        map.getClass();
        this.map = map;
    }

    @Override
    public Iterator iterator() {
        throw null;
    }

    @Override
    public final int size() {
        return this.map.size();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }
}
