/*
 * Collection view that forwards clear, iterator and size to the wrapped ac9 through t, c and k, so
 * clearing the view acts on that object. It answers contains by searching the collections in
 * ac9.y()'s map values.
 */
package okhttp3.internal;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

final class zb9 extends AbstractCollection {
    final ac9 b;

    zb9(ac9 multimap) {
        super();
        this.b = multimap;
    }

    @Override // java.util.AbstractCollection
    public final void clear() {
        this.b.t();
    }

    @Override // java.util.AbstractCollection
    public final boolean contains(Object obj) {
        boolean found;
        Iterator iterator = this.b.y().values().iterator();
        // Stops at the first value collection holding obj: with values [1,2] and [3], contains(3)
        // returns true after checking both, and an empty map gives false.
        while (true) {
            if (!iterator.hasNext()) {
                found = false;
                break;
            }
            if (((Collection) iterator.next()).contains(obj)) {
                found = true;
                break;
            }
        }
        return found;
    }

    @Override // java.util.AbstractCollection
    public final Iterator iterator() {
        return this.b.c();
    }

    @Override // java.util.AbstractCollection
    public final int size() {
        return this.b.k();
    }
}
