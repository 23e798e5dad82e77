/*
 * Live key-set view over an nc9 map. Size, contains and clear go straight to the map. Iteration
 * and removal use the map returned by j() when it is non-null, and otherwise fall back to ec9 and
 * nc9.g.
 */
package okhttp3.internal;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

final class kc9 extends AbstractSet {
    final nc9 b;

    kc9(nc9 map) {
        this.b = map;
    }

    @Override
    public void clear() {
        this.b.clear();
    }

    @Override
    public boolean contains(Object obj) {
        return this.b.containsKey(obj);
    }

    @Override
    public Iterator iterator() {
        nc9 map = this.b;
        Map delegate = map.j();
        if (delegate != null) {
            return delegate.keySet().iterator();
        }
        return new ec9(map);
    }

    @Override
    public boolean remove(Object obj) {
        nc9 map = this.b;
        Map delegate = map.j();
        if (delegate != null) {
            return delegate.keySet().remove(obj);
        }
        // Reports success when the result of nc9.g differs from the value that nc9.i returns.
        return nc9.g(map, obj) != nc9.i();
    }

    @Override
    public int size() {
        return this.b.size();
    }
}
