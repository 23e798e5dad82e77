/*
 * Predicate that casts its value to Long and tests it with id1.K.
 */
package okhttp3.internal;

public final class gd1 implements j14 {
    @Override
    public final boolean a(Object value) {
        return id1.K((Long) value);
    }
}
