/*
 * Predicate that casts its argument to Long and tests it with mb1.r0.e.
 */
package okhttp3.internal;

public final class zb1 implements j14 {
    @Override // okhttp3.internal.j14
    public final boolean a(Object obj) {
        return mb1.r0.e((Long) obj);
    }
}
