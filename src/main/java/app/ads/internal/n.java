/*
 * Abstract list whose size comes from d and whose remove(int) delegates to e. All other
 * AbstractList behavior is unchanged.
 */
package app.ads.internal;

import java.util.AbstractList;

public abstract class n<E> extends AbstractList<E> implements re2 {
    protected n() {
    }

    public abstract int d();

    public abstract E e(int index);

    @Override
    public final int size() {
        return d();
    }

    @Override
    public final E remove(int index) {
        return e(index);
    }
}
