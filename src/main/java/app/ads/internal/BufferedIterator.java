/*
 * Lazy iterator base: a subclass supplies computeNext, which returns the next element or calls
 * endOfData, and hasNext and next drive it through a small state machine so each element is
 * computed once and cached until next hands it out.
 */
package app.ads.internal;

import java.util.Iterator;
import java.util.NoSuchElementException;

abstract class BufferedIterator implements Iterator {
    // 1 = value ready, 2 = not yet computed, 3 = no more data, 4 = computing
    private int state;
    private Object nextValue;

    protected BufferedIterator() {
        this.state = 2;
    }

    protected abstract Object computeNext();

    /**
     * Called from inside computeNext; the null it returns is discarded because hasNext then sees
     * state 3 and reports the end.
     */
    protected final Object endOfData() {
        this.state = 3;
        return null;
    }

    public final boolean hasNext() {
        // Rejects a hasNext call made from inside computeNext, which would otherwise recurse into
        // the computation.
        Preconditions.checkState(this.state != 4);
        switch(this.state - 1) {
            case -1:
                throw null;
            case 0:
                return true;
            case 2:
                return false;
            default:
                this.state = 4;
                this.nextValue = this.computeNext();
                if (this.state != 3) {
                    this.state = 1;
                    return true;
                } else {
                    return false;
                }
        }
    }

    public final Object next() {
        if (!this.hasNext()) {
            throw new NoSuchElementException();
        } else {
            this.state = 2;
            Object result = this.nextValue;
            this.nextValue = null;
            return result;
        }
    }

    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
