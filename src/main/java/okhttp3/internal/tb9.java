/*
 * Iterates over a ub9's backing collection and detects when that collection has been replaced.
 * Every hasNext and next first calls d.z(), then throws ConcurrentModificationException if d.c is
 * no longer the collection captured at construction.
 */
package okhttp3.internal;

import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;

class tb9 implements Iterator {

    final ub9 d;
    final Collection c;
    final Iterator b;

    tb9(ub9 wrappedCollection) {
        this.d = wrappedCollection;
        this.c = wrappedCollection.c;
        // Lists get a list iterator here; any other collection uses its plain iterator.
        this.b = this.c instanceof List ? ((List) this.c).listIterator() : this.c.iterator();
    }

    tb9(ub9 wrappedCollection, Iterator iterator) {
        this.d = wrappedCollection;
        this.c = wrappedCollection.c;
        this.b = iterator;
    }

    final void a() {
        this.d.z();
        if (this.d.c != this.c) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public final boolean hasNext() {
        a();
        return this.b.hasNext();
    }

    @Override
    public final Object next() {
        a();
        return this.b.next();
    }

    @Override
    public final void remove() {
        this.b.remove();
        xb9 counter = this.d.f;
        // Lowers the count held in counter by exactly one per removal before d.f() runs.
        xb9.p(counter, xb9.j(counter) - 1);
        this.d.f();
    }
}
