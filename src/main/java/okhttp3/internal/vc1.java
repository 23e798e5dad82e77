/*
 * Predicate that casts its argument to Long and returns id1.X's answer.
 */
package okhttp3.internal;

public final class vc1 implements j14 {
    @Override
    public final boolean a(Object value) {
        return id1.X((Long)value);
    }
}
