/*
 * Builds an hd9 map from pairs added one at a time or from an iterable of Map.Entry. c() passes
 * the count b and the array to te9.j, and throws the error held in c if one is set before or after
 * that call.
 */
package okhttp3.internal;

import java.util.Arrays;
import java.util.Collection;
import java.util.Map;

// Collects key/value pairs in one flat array: key at 2*i, value at 2*i+1.
public final class gd9 {
    fd9 c;
    Object[] a;
    int b;

    public gd9() {
        this(4);
    }

    gd9(int capacity) {
        a = new Object[capacity + capacity];
        b = 0;
    }

    /**
     * Grows the array only when minSize pairs would not fit; yc9.b picks the new length from the
     * old length and the needed length.
     */
    private final void d(int minSize) {
        Object[] entries = this.a;
        int length = entries.length;
        // With the default capacity 4 the array has 8 slots; adding a fifth pair needs 10, so it
        // grows.
        int needed = minSize + minSize;
        if (needed > length) {
            this.a = Arrays.copyOf(entries, yc9.b(length, needed));
        }
    }

    public final gd9 a(Object key, Object value) {
        d(this.b + 1);
        bc9.b(key, value);
        Object[] entries = this.a;
        int size = this.b;
        int index = size + size;
        entries[index] = key;
        entries[index + 1] = value;
        this.b = size + 1;
        return this;
    }

    public final gd9 b(Iterable iterable) {
        // Pre-sizes only for a Collection, whose size is known; other iterables grow pair by pair.
        if (iterable instanceof Collection) {
            d(b + ((Collection) iterable).size());
        }
        for (Map.Entry entry : (Iterable<Map.Entry>) iterable) {
            a(entry.getKey(), entry.getValue());
        }
        return this;
    }

    public final hd9 c() {
        fd9 error = this.c;
        if (error != null) {
            throw error.a();
        }
        te9 map = te9.j(b, a, this);
        fd9 laterError = this.c;
        if (laterError != null) {
            throw laterError.a();
        }
        return map;
    }
}
