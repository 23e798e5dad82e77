/*
 * Predicate that casts its argument to String and delegates to dq0.e.
 */
package okhttp3.internal;

public final class cq0 implements j14 {
    @Override
    public final boolean a(Object obj) {
        return dq0.e((String) obj);
    }
}
