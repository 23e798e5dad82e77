/*
 * Predicate that casts its value to Long and tests it with pd0.A.
 */
package okhttp3.internal;

public final class gd0 implements j14 {
    @Override
    public final boolean a(Object value) {
        return pd0.A((Long) value);
    }
}
