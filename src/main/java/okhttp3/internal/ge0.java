/*
 * Predicate that casts its value to Long and tests it with le0.O.
 */
package okhttp3.internal;

public final class ge0 implements j14 {
    @Override
    public final boolean a(Object value) {
        return le0.O((Long) value);
    }
}
