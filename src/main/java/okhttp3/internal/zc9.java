/*
 * Read-only base collection: every mutator is final and throws UnsupportedOperationException,
 * iteration comes from the abstract i_3, and toArray either copies a range of the array exposed by
 * m or lets a fill a sized array. Subclasses returning an array from m must override f and d, and
 * the others must override a, since the base versions throw.
 */
package okhttp3.internal;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public abstract class zc9<E> extends AbstractCollection<E> implements Serializable {
    /**
     * toArray() passes this shared empty array, so an empty collection gets it back and a larger
     * one gets a new Object[].
     */
    private static final Object[] b = new Object[0];

    @Override // java.util.AbstractCollection
    @Deprecated
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.AbstractCollection
    @Deprecated
    public final boolean addAll(Collection<? extends E> collection) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.AbstractCollection
    @Deprecated
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.AbstractCollection
    public abstract boolean contains(Object obj);

    public ed9 g() {
        throw null;
    }

    public abstract ef9 i_3();

    @Override // java.util.AbstractCollection
    public Iterator<E> iterator() {
        return i_3();
    }

    @Override // java.util.AbstractCollection
    @Deprecated
    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.AbstractCollection
    @Deprecated
    public final boolean removeAll(Collection<?> collection) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.AbstractCollection
    @Deprecated
    public final boolean retainAll(Collection<?> collection) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.AbstractCollection
    public final Object[] toArray() {
        return toArray(b);
    }

    @Override // java.util.AbstractCollection
    public final <T> T[] toArray(T[] target) {
        // Throws NullPointerException for a null target before any work is done.
        target.getClass();
        int size = size();
        int length = target.length;
        if (length < size) {
            // With an exposed array, the range f() to d() is copied into the target's array type
            // and returned without calling a.
            Object[] backing = m();
            if (backing != null) {
                return (T[]) Arrays.copyOfRange(backing, f(), d(), (Class) target.getClass());
            }
            // Otherwise a new array of the target's type is made with exactly size slots: size 3
            // with a 1-slot target goes to length 0 and then 3, leaving three nulls for a to fill.
            if (length != 0) {
                target = (T[]) Arrays.copyOf(target, 0);
            }
            target = (T[]) Arrays.copyOf(target, size);
        } else if (length > size) {
            // For size 2 and a target of length 5, only slot 2 is set to null.
            target[size] = null;
        }
        a(target, 0);
        return target;
    }

    abstract boolean j();

    zc9() {
    }

    Object[] m() {
        return null;
    }

    int d() {
        throw new UnsupportedOperationException();
    }

    int f() {
        throw new UnsupportedOperationException();
    }

    int a(Object[] target, int offset) {
        throw null;
    }
}
