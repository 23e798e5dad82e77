/*
 * Predicate that casts its argument to Long and returns ec0.I's answer for it.
 */
package okhttp3.internal;

public final class vb0 implements j14 {
    @Override
    public final boolean a(Object value) {
        return ec0.I((Long)value);
    }
}
