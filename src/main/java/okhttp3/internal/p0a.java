/*
 * Read-only list view over a uz9 delegate. Size, q and o are forwarded to the delegate, and
 * iteration goes through o0a and n0a objects built on this view. t rejects every element with
 * UnsupportedOperationException, and so do AbstractList's mutators, which are not overridden here.
 */
package okhttp3.internal;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

@Deprecated
public final class p0a
        extends AbstractList
        implements RandomAccess, uz9 {
    private final uz9 b;

    public p0a(final uz9 delegate) {
        this.b = delegate;
    }

    /**
     * Static accessor that hands the wrapped delegate to other code in the package.
     */
    static uz9 a(final p0a list) {
        return list.b;
    }

    @Override
    public final Object get(final int index) {
        // get needs the delegate to be a cc instance; any other uz9 makes this cast throw
        // ClassCastException.
        return ((com.google.android.gms.internal.ads.cc) this.b).get(index);
    }

    @Override
    public final Iterator iterator() {
        return new o0a(this);
    }

    @Override
    public final uz9 k() {
        // Returns this same view rather than a new wrapper.
        return this;
    }

    @Override
    public final ListIterator listIterator(final int index) {
        return new n0a(this, index);
    }

    @Override
    public final List o() {
        return this.b.o();
    }

    @Override
    public final Object q(final int index) {
        return this.b.q(index);
    }

    @Override
    public final int size() {
        return this.b.size();
    }

    @Override
    public final void t(final com.google.android.gms.internal.ads.ya obj) {
        throw new UnsupportedOperationException();
    }
}
