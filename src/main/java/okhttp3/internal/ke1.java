/*
 * Predicate that casts its argument to Long and tests it with le1.b.
 */
package okhttp3.internal;

public final class ke1 implements j14 {
    @Override
    public final boolean a(Object obj) {
        Long l = (Long) obj;
        return le1.b(l);
    }
}
