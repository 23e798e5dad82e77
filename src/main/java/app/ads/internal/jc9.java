/*
 * Iterates an nc9 by slot index, failing fast when the map's modification count, read through
 * nc9.a, no longer matches the snapshot taken at construction. Subclasses turn an index into the
 * returned element through a(int). next moves the cursor on with the map's f, and remove deletes
 * the key stored at the last returned index.
 */
package app.ads.internal;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

abstract class jc9 implements Iterator {
    int b;
    final nc9 e;
    int d;
    int c;
    jc9(nc9 map, ic9 unused) {
        this.e = map;
        this.b = nc9.a(map);
        this.c = map.e();
        // -1 means nothing may be removed until next has returned an element, and a negative
        // cursor c means iteration is over.
        this.d = -1;
    }

    private final void b() {
        if (nc9.a(e) != this.b)
            throw new ConcurrentModificationException();
    }

    abstract Object a(int index);

    @Override
    public final boolean hasNext() {
        return this.c >= 0;
    }

    @Override
    public final Object next() {
        b();

        if (!hasNext()) throw new NoSuchElementException();

        this.d = this.c;
        Object result = a(this.d);
        this.c = e.f(this.c);
        return result;
    }

    @Override
    public final void remove() {
        b();

        ha9.j(this.d >= 0, "no calls to next() since the last call to remove()");
        // stays in step with the map, whose modification count moves by 32 per removal
        this.b += 32;
        Object[] objects = e.d;
        objects.getClass();
        e.remove(objects[this.d]);
        this.c--;
        this.d = -1;
    }
}
