/*
 * Subclasses implement a, which produces the next element by calling c with it, or signals the end
 * by calling b. hasNext runs a only when no element is pending, and next returns the pending
 * element and resets the state to NotReady, so the following hasNext computes another element.
 */
package app.ads.internal;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Read-only iterator whose elements are computed lazily by {@link #a()}. */
public abstract class l<T> implements Iterator<T>, pe2 {
    private dn3 b = dn3.NotReady;
    private T c;

    /**
     * The state is set to Failed before a runs. If a calls neither c nor b, the state stays
     * Failed, this returns false, and the next hasNext throws IllegalArgumentException; the same
     * happens to any hasNext called from inside a.
     */
    private final boolean d() {
        this.b = dn3.Failed;
        this.a();
        return this.b == dn3.Ready;
    }

    protected abstract void a();

    protected final void b() {
        this.b = dn3.Done;
    }

    protected final void c(T value) {
        this.c = value;
        this.b = dn3.Ready;
    }

    @Override
    public boolean hasNext() {
        if (!(this.b != dn3.Failed)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        } else {
            switch (this.b) {
                case Done:
                    return false;
                case Ready:
                    return true;
                default:
                    return this.d();
            }
        }
    }

    @Override
    public T next() {
        if (!this.hasNext()) {
            throw new NoSuchElementException();
        } else {
            this.b = dn3.NotReady;
            return this.c;
        }
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
