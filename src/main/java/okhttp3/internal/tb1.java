/*
 * Predicate that casts its argument to Long and tests it with mb1.r0.d.
 */
package okhttp3.internal;

public final class tb1 implements j14 {

    @Override
    public final boolean a(Object value) {
        return (mb1.r0.d((Long) value));
    }
}
