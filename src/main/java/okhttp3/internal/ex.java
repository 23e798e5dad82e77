/*
 * Predicate that casts its argument to Long and checks it with gx.b.
 */
package okhttp3.internal;

public final class ex implements j14 {
    @Override
    public final boolean a(Object obj) {
        return gx.b((Long) obj);
    }
}
