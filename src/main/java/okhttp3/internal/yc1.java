/*
 * Predicate that casts its argument to Long and tests it with id1.z.
 */
package okhttp3.internal;

public final class yc1 implements j14 {

    @Override
    public final boolean a(Object object) {
        var l = (Long) object;
        return id1.z(l);
    }
}
