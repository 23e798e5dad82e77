package app.ads.internal;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * A sequence that returns the elements of the iterators obtained by applying the iterator function
 * to the transformed elements of the base sequence.
 *
 * @param sequence The sequence of elements to transform.
 * @param transformer Function that transforms each element of the input sequence.
 * @param iterator Function that turns a transformed element into an iterator.
 */
public final class FlatMapSequence<T, R, E> implements Sequence<E> {
    private final Sequence<T> sequence;
    private final Function1<T, R> transformer;
    private final Function1<R, Iterator<E>> iterator;

    public FlatMapSequence(Sequence<? extends T> sequence, Function1<? super T, ? extends R> transformer,
                           Function1<? super R, ? extends Iterator<? extends E>> iterator) {
        Intrinsics.checkNotNullParameter(sequence, "sequence");
        Intrinsics.checkNotNullParameter(transformer, "transformer");
        Intrinsics.checkNotNullParameter(iterator, "iterator");
        // Unchecked casts narrow the wildcard types. The fields are only read, so elements come
        // out as T, R and E.
        this.sequence = (Sequence<T>) sequence;
        this.transformer = (Function1<T, R>) transformer;
        this.iterator = (Function1<R, Iterator<E>>) (Function1) iterator;
    }

    public static final Function1 getIterator(FlatMapSequence flatMapSequence) {
        return flatMapSequence.iterator;
    }

    public static final Sequence getSequence(FlatMapSequence flatMapSequence) {
        return flatMapSequence.sequence;
    }

    public static final Function1 getTransformer(FlatMapSequence flatMapSequence) {
        return flatMapSequence.transformer;
    }

    @Override
    public Iterator<E> iterator() {
        // Lazy: transformer and iterator run only as hasNext() or next() pulls base elements.
        final class FlatteningIterator implements Iterator<E>, KMappedMarker {
            private Iterator<? extends E> currentIterator;
            /**
             * Each iterator() call gets its own base iterator, so every iteration walks the
             * sequence again.
             */
            private final Iterator<T> sequenceIterator = FlatMapSequence.getSequence(FlatMapSequence.this).iterator();

            FlatteningIterator() {}

            // Moves to the next non-empty inner iterator; returns false once the base sequence is exhausted.
            private final boolean advance() {
                Iterator<? extends E> currentIterator = this.currentIterator;
                // Drops an exhausted inner iterator so the loop below pulls the next base element.
                if (currentIterator != null && !currentIterator.hasNext()) {
                    this.currentIterator = null;
                }
                while (this.currentIterator == null) {
                    if (!sequenceIterator.hasNext()) {
                        return false;
                    }
                    T item = sequenceIterator.next();
                    Iterator nextIterator = (Iterator) FlatMapSequence.getIterator(FlatMapSequence.this).invoke(FlatMapSequence.getTransformer(FlatMapSequence.this).invoke(item));
                    // Empty inner iterators are skipped. When advance() returns true,
                    // currentIterator holds an element.
                    if (nextIterator.hasNext()) {
                        this.currentIterator = nextIterator;
                        break;
                    }
                }
                return true;
            }

            @Override
            public boolean hasNext() {
                // Repeated hasNext() calls don't advance once an inner element is ready, but may
                // consume base elements to find one.
                return advance();
            }

            @Override
            public E next() {
                if (!advance()) {
                    throw new NoSuchElementException();
                } else {
                    Iterator<? extends E> currentIterator = this.currentIterator;
                    // advance() returning true means currentIterator is non-null here.
                    Intrinsics.checkNotNull(currentIterator);
                    return currentIterator.next();
                }
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
        return new FlatteningIterator();
    }
}
