/*
 * Predicate that casts its argument to Double and returns mx0.b for it.
 */
package okhttp3.internal;

public final class jx0 implements j14 {
    @Override
    public final boolean a(Object obj) {
        return mx0.b((Double) obj);
    }
}
