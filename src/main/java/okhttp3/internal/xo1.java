/*
 * Predicate that casts its input to Long and returns dp1.i of it.
 */
package okhttp3.internal;

public final class xo1 implements j14 {

    @Override
    public final boolean a(Object input) {
        Long l = (Long) input;
        return dp1.i(l);
    }
}
