/*
 * Predicate that casts its argument to Long and returns o21.a on it.
 */
package okhttp3.internal;

public final class m21 implements j14 {
    @Override
    public final boolean a(Object l) {
        return o21.a((Long)l);
    }
}
