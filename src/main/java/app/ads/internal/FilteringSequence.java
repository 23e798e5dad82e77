/*
 * Lazily filters another sequence: each iterator pulls source elements one at a time and yields
 * those whose predicate result equals negate, in source order. The iterator keeps a three-state
 * cursor so hasNext and next share one look-ahead element, and the static getters give the
 * anonymous iterator its fields.
 */
package app.ads.internal;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * A sequence that returns the values of the underlying sequence for which [predicate]
 * returns the value of [negate].
 *
 * Elements are returned in the order they appear in the underlying sequence.
 */
public final class FilteringSequence<T> implements ElementSequence<T> {

  private final ElementSequence<T> sequence;
  private final boolean negate;
  private final Predicate3<T, Boolean> predicate;

  public FilteringSequence(ElementSequence<? extends T> sequence, boolean negate, Predicate3<? super T, Boolean> predicate) {
    Preconditions2.checkParameterNotNull(sequence, "sequence");
    Preconditions2.checkParameterNotNull(predicate, "predicate");
    this.sequence = (ElementSequence<T>) sequence;
    this.negate = negate;
    this.predicate = (Predicate3<T, Boolean>) predicate;
  }

  @Override
  public Iterator<T> iterator() {
    return new Iterator<T>() {
      // Each iterator() call asks the source for its own iterator.
      private final Iterator<T> sourceIterator = getSequence(FilteringSequence.this).iterator();

      private int state = -1; // -1 for unknown, 0 for not found, 1 for found

      private T nextValue = null;

      // Advances the source until an element passes the test, storing it with state 1; running out
      // sets state 0, after which the source is not consulted again.
      private void computeNext() {
        while (this.sourceIterator.hasNext()) {
          T element = sourceIterator.next();
          if (((Boolean) getPredicate(FilteringSequence.this).invoke(element)).booleanValue() == getNegate(FilteringSequence.this)) {
            this.nextValue = element;
            this.state = 1;
            return;
          }
        }
        this.state = 0;
      }

      @Override
      public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
      }

      @Override
      public boolean hasNext() {
        // Repeated hasNext calls skip no elements because the look-ahead is computed only while
        // the state is unknown.
        if (this.state == -1) {
          this.computeNext();
        }
        return this.state == 1;
      }

      @Override
      public T next() {
        if (this.state == -1) {
          this.computeNext();
        }
        if (this.state == 0) {
          throw new NoSuchElementException();
        } else {
          // Resetting to unknown makes the next call fetch a fresh element; clearing nextValue
          // drops the reference to the one returned.
          this.state = -1;
          T result = this.nextValue;
          this.nextValue = null;
          return result;
        }
      }
    };
  }

  public static final boolean getNegate(FilteringSequence filteringSequence) {
    return filteringSequence.negate;
  }

  public static final Predicate3 getPredicate(FilteringSequence filteringSequence) {
    return filteringSequence.predicate;
  }

  public static final ElementSequence getSequence(FilteringSequence filteringSequence) {
    return filteringSequence.sequence;
  }
}
