/*
 * Makes an fm3 array usable in for-each loops. The array is checked by bc2.h under the name
 * "array", and each iterator() call returns a new hm3 over it.
 */
package app.ads.internal;

import java.util.Iterator;

public final class gm3<T> implements Iterable<T>, pe2 {
    private final fm3<T> b;

    public gm3(fm3<T> array) {
        bc2.h(array, "array");
        this.b = array;
    }

    @Override
    public Iterator<T> iterator() {
        return new hm3<>(this.b);
    }
}
