/*
 * Predicate that casts its argument to Double and returns sf0.k of it.
 */
package okhttp3.internal;

public final class cf0 implements j14 {
    @Override
    public final boolean a(Object obj) {
        return sf0.k((Double) obj);
    }
}
