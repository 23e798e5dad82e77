/*
 * Predicate that casts its argument to Long and returns z10.d's result.
 */
package okhttp3.internal;

public final class y10 implements j14 {
    @Override
    public final boolean a(Object obj) {
        return z10.d((Long) obj);
    }
}
