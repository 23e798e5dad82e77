/*
 * Predicate that casts its argument to Long and delegates to i20.g.
 */
package okhttp3.internal;

public final class g20 implements j14 {
    @Override
    public final boolean a(Object o) {
        return i20.g((Long)o);
    }
}
