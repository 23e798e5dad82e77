/*
 * Predicate that casts its argument to Long and tests it with kg1.e.
 */
package okhttp3.internal;

public final class kf1 implements j14 {
    @Override
    public final boolean a(Object obj) {
        Long l = (Long) obj;
        return kg1.e(l);
    }
}
