/*
 * j14 predicate that casts its argument to Long and tests it with p70.f.
 */
package okhttp3.internal;

public final class l70 implements j14 {
    @Override
    public final boolean a(Object value) {
        return p70.f((Long) value);
    }
}
