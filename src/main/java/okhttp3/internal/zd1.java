/*
 * Predicate that casts its argument to String and tests it with id1.n.k.
 */
package okhttp3.internal;

public final class zd1 implements j14 {
    @Override // okhttp3.internal.j14
    public final boolean a(Object obj) {
        return id1.n.k((String) obj);
    }
}
