package okhttp3.internal;

import java.util.NoSuchElementException;

/**
 * List iterator over the positions 0 to {@code size}, reading elements through
 * {@link #elementAt(int)}.
 */
abstract class cb9 extends ff9 {

    /**
     * Fixed at construction, so the iterator never sees the backing elements grow or shrink.
     */
    private final int size;
    private int position;

    /**
     * @param size the number of elements
     * @param position the starting position of the iterator
     */
    protected cb9(int size, int position) {
        ha9.b(position, size, "index");
        this.size = size;
        this.position = position;
    }

    /**
     * Returns the element at {@code index}. Only called with an index in the range
     * [0, {@code size - 1}].
     */
    protected abstract Object elementAt(int index);

    @Override
    public final boolean hasNext() {
        return position < size;
    }

    @Override
    public final boolean hasPrevious() {
        return position > 0;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Post-increment returns the element at the cursor and then moves past it, so nextIndex()
        // goes up by one.
        return elementAt(position++);
    }

    @Override
    public final int nextIndex() {
        return position;
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        // Pre-decrement moves back first, so previous() right after next() returns the same
        // element.
        return elementAt(--position);
    }

    @Override
    public final int previousIndex() {
        // At the start this is -1, as the ListIterator contract requires.
        return position - 1;
    }
}
