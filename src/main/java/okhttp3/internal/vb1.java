/*
 * Predicate that casts its argument to Long and returns mb1.r0.b's answer.
 */
package okhttp3.internal;

public final class vb1 implements j14 {
    @Override
    public final boolean a(Object value) {
        return mb1.r0.b((Long)value);
    }
}
