/*
 * Base of an immutable set family whose array factories funnel into F, which returns the shared
 * empty ue9.j, a single-element bf9, or a ue9 over an open-addressing table holding the distinct
 * elements in first-seen order. g builds its list view once through p from toArray and caches it,
 * and iterator returns the subclass's i_3.
 */
package app.ads.internal;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public abstract class jd9 extends zc9 implements Set {
    private transient ed9 c;

    jd9() {}

    public static jd9 x() {
        return ue9.j;
    }

    public static jd9 B(Object o1, Object o2, Object o3, Object o4, Object o5) {
        return F(5, o1, o2, o3, o4, o5);
    }

    @SafeVarargs
    public static jd9 C(Object o1, Object o2, Object o3, Object o4, Object o5, Object o6, Object... rest) {
        // Copies six fixed values plus every element of rest.
        Object[] newRest = new Object[6 + rest.length];
        newRest[0] = o1;
        newRest[1] = o2;
        newRest[2] = o3;
        newRest[3] = o4;
        newRest[4] = o5;
        newRest[5] = o6;
        System.arraycopy(rest, 0, newRest, 6, rest.length);
        return F(newRest.length, newRest);
    }

    static boolean D(int size, int bound) {
        return G(size, bound);
    }

    // builds an open-addressing hash table and drops duplicate elements
    private static jd9 F(int size, Object... elements) {
        if (size != 0) {
            if (size == 1) {
                Object obj = elements[0];
                obj.getClass();
                return new bf9(obj);
            }
            // n sizes the table for at most 70% load; 5 elements get 8 slots.
            int tableSize = n(size);
            Object[] table = new Object[tableSize];
            int mask = tableSize - 1;
            int index = 0;
            int hashSum = 0;
            int count = 0;
            while (index < size) {
                Object element = elements[index];
                me9.a(element, index);
                int hashCode = element.hashCode();
                // The first slot comes from the spread hash, then linear probing moves one slot
                // per collision, wrapped by mask.
                int probe = wc9.a(hashCode);
                while (true) {
                    int slot = probe & mask;
                    Object existing = table[slot];
                    if (existing == null) {
                        // Distinct elements are compacted to the front of elements in input order,
                        // so count is both the next write slot and the set size.
                        elements[count] = element;
                        table[slot] = element;
                        hashSum += hashCode;
                        count++;
                        break;
                    } else if (existing.equals(element)) {
                        break;
                    } else {
                        probe++;
                    }
                }
                index++;
            }
            Arrays.fill(elements, count, size, null);
            if (count == 1) {
                Object only = elements[0];
                only.getClass();
                return new bf9(only);
            } else if (n(count) < (tableSize / 2)) {
                return F(count, elements);
            } else {
                // The array is trimmed only when count is below three quarters of its length; with
                // 5 of 8, 5 < 4+2, so it is copied.
                Object[] trimmed = G(count, elements.length) ? Arrays.copyOf(elements, count) : elements;
                return new ue9(trimmed, hashSum, table, mask, count);
            }
        } else {
            return ue9.j;
        }
    }

    private static boolean G(int size, int length) {
        return size < (length >> 1) + (length >> 2);
    }

    static int n(int size) {
        int max = Math.max(size, 2);
        // Sizes from 751619276 up take the 2^30 cap, and ha9.f receives the condition that max
        // stays below 2^30.
        if (max >= 751619276) {
            ha9.f(max < 1073741824, "collection too large");
            return 1073741824;
        }
        // Doubles from the highest power of two below max until max fits under 70% load; max 6
        // goes 4, 8 (5.6 < 6), then 16.
        int highestOneBit = Integer.highestOneBit(max - 1);
        do {
            highestOneBit += highestOneBit;
        } while (((double) highestOneBit) * 0.7d < ((double) max));
        return highestOneBit;
    }

    public static id9 s(int expectedSize) {
        return new id9(expectedSize);
    }

    /**
     * The passed array is F's working buffer and gets overwritten.
     */
    static jd9 v(int size, Object[] internalArray) {
        return F(size, internalArray);
    }

    public static jd9 w(Collection collection) {
        Object[] array = collection.toArray();
        return F(array.length, array);
    }

    public static jd9 y(Object element) {
        return new bf9(element);
    }

    boolean E() {
        return false;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        // Hash codes serve as a quick mismatch exit only when both sets report E() true; otherwise
        // af9.c decides.
        if ((object instanceof jd9) && E() && ((jd9) object).E() && hashCode() != object.hashCode()) {
            return false;
        }
        return af9.c(this, object);
    }

    @Override
    public ed9 g() {
        ed9 list = this.c;
        if (list != null) {
            return list;
        }
        ed9 created = p();
        this.c = created;
        return created;
    }

    @Override
    public int hashCode() {
        return af9.a(this);
    }

    @Override
    public abstract ef9 i_3();

    @Override
    public Iterator iterator() {
        return i_3();
    }

    ed9 p() {
        Object[] array = toArray();
        int ignored = ed9.d;
        return ed9.p(array, array.length);
    }
}
