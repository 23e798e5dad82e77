/*
 * Predicate that casts its argument to String and delegates to dq.b.
 */
package okhttp3.internal;

public final class cq implements j14 {
    @Override
    public final boolean a(Object obj) {
        return dq.b((String) obj);
    }
}
