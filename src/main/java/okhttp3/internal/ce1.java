/*
 * Predicate that casts its argument to Long and returns the answer of id1.n's a method.
 */
package okhttp3.internal;

public final class ce1 implements j14 {
    @Override
    public final boolean a(Object obj) {
        return id1.n.a((Long) obj);
    }
}
