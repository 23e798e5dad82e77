/*
 * Predicate that casts its argument to Long and returns pd0.B of it.
 */
package okhttp3.internal;

public final class cd0 implements j14 {
    @Override
    public final boolean a(Object obj) {
        return pd0.B((Long) obj);
    }
}
