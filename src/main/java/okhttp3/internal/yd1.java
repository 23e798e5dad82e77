/*
 * Predicate that casts its argument to Long and tests it with id1.n.h.
 */
package okhttp3.internal;

public final class yd1 implements j14 {
    @Override
    public final boolean a(Object object) {
        return id1.n.h((Long) object);
    }
}
