/*
 * Predicate that casts its argument to Long and tests it with ec0.O.
 */
package okhttp3.internal;

public final class tb0 implements j14 {

    @Override
    public final boolean a(Object value) {
        return (ec0.O((Long) value));
    }
}
