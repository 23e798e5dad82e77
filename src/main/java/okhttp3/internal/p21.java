/*
 * j14 predicate that casts its argument to Double and returns t21.c on it.
 */
package okhttp3.internal;

public final class p21
        implements j14 {
    @Override
    public final boolean a(final Object obj) {
        return t21.c((Double) obj);
    }
}
