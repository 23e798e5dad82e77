/*
 * Wraps a long array as a read-only Collection whose elements are zy3 values. Reads go to static
 * helpers that take the raw array, and every mutator throws UnsupportedOperationException. of()
 * stores the caller's array reference as given, so later writes to that array show through size,
 * contains, iteration, equals and hashCode. Members that take or return Object box and unbox
 * through zy3, and getData gives the long inside a zy3.
 */
package okhttp3.internal;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class az3 implements Collection, pe2 {

    public final long[] getStorage() {
        return this.storage;
    }

    public int getSize() {
        return az3.sizeImpl(this.storage);
    }

    public int size() {
        return getSize();
    }

    @Override
    public Object[] toArray() {
        return re.toArray(this);
    }

    @Override
    public Object[] toArray(Object[] array) {
        bc2.checkNotNull(array, "array");
        return re.toArray(this, array);
    }

    public boolean isEmpty() {
        return az3.isEmptyImpl(this.storage);
    }

    public boolean contains(long element) {
        return az3.containsElement(this.storage, element);
    }

    @Override
    public final boolean contains(Object element) {
        // Anything that isn't a zy3, including null, is reported absent; a zy3 is matched by its
        // long value.
        return (element instanceof zy3 ? this.contains(((zy3)element).getData()) : false);
    }

    public boolean containsAll(Collection elements) {
        bc2.checkNotNull(elements, "elements");
        return az3.containsAllElements(this.storage, elements);
    }

    @Override
    public boolean addAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean add(Object object) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean remove(Object object) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public Iterator<zy3> iterator() {
        return az3.iteratorImpl(this.storage);
    }

    public boolean equals(Object object) {
        return az3.equalsImpl(this.storage, object);
    }

    public int hashCode() {
        return az3.hashCodeImpl(this.storage);
    }

    public String toString() {
        return az3.toStringImpl(this.storage);
    }

    /**
     * Equal only to another az3 whose array matches element by element per bc2.arrayEquals;
     * hashCodeImpl uses Arrays.hashCode, so arrays with equal contents hash alike.
     */
    public static boolean equalsImpl(long[] storage, Object other) {
        if(!(other instanceof az3)) {
            return false;
        }

        if(!bc2.arrayEquals(storage, ((az3)other).getStorage())) {
            return false;
        }

        return true;
    }

    public static int sizeImpl(long[] storage) {
        return storage.length;
    }

    public static int hashCodeImpl(long[] storage) {
        return Arrays.hashCode(storage);
    }

    public static boolean isEmptyImpl(long[] storage) {
        return storage.length == 0;
    }

    public static String toStringImpl(long[] storage) {
        // Example: an array holding 1 and 2 prints as ULongArray(storage=[1, 2]), with each value
        // printed as a signed long by Arrays.toString.
        return "ULongArray(storage=" + Arrays.toString(storage) + ")";
    }

    public static boolean containsElement(long[] storage, long element) {
        return n6.contains(storage, element);
    }

    public static boolean containsAllElements(long[] storage, Collection<zy3> elements) {
        bc2.checkNotNull(elements, "elements");
        // An empty argument counts as contained, even when the storage itself is empty.
        boolean result = elements.isEmpty();
        if(result) {
            return true;
        }

        Iterator iterator = elements.iterator();
        do {
            if(!iterator.hasNext()) {
                return true;
            }

            Object element = iterator.next();
            // The loop stops at the first element that is not a zy3 or whose value is absent,
            // returning false; reaching the end of the iterator returns true. Example: storage {5,
            // 7} with elements [5, 9] passes 5, then fails on 9 and returns false.
            result = element instanceof zy3 && n6.contains(storage, ((zy3)element).getData());
        }
        while(result);

        return false;
    }

    public static Iterator<zy3> iteratorImpl(long[] storage) {
        return new ULongArrayIterator(storage);
    }

    /**
     * Private, so instances come only from of(); the array reference is kept exactly as passed in.
     */
    private az3(long[] storage) {
        super();
        this.storage = storage;
    }

    public static final az3 of(long[] storage) {
        return new az3(storage);
    }

    private final long[] storage;

    /**
     * Walks the array front to back with a cursor that starts at 0; remove is unsupported.
     */
    private static final class ULongArrayIterator implements Iterator, pe2 {
        public ULongArrayIterator(long[] array) {
            super();
            bc2.checkNotNull(array, "array");
            this.array = array;
        }

        @Override
        public Object next() {
            return zy3.box(this.nextElement());
        }

        public boolean hasNext() {
            return this.index < this.array.length;
        }

        public long nextElement() {
            int current = this.index;
            int length = this.array.length;
            // Past the end it throws NoSuchElementException whose message is the current index,
            // e.g. "2" for a two-element array, and the cursor does not move.
            if(current < length) {
                this.index = current + 1;
                return zy3.unbox(this.array[current]);
            }

            throw new NoSuchElementException(String.valueOf(this.index));
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }

        private final long[] array;
        private int index;
    }

}
