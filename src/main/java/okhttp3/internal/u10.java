/*
 * Predicate that casts its argument to Long and delegates to z10.h.
 */
package okhttp3.internal;

public final class u10 implements j14 {
    @Override // okhttp3.internal.j14
    public final boolean a(Object v) {
        return z10.h((Long) v);
    }
}
