/*
 * Predicate that casts its argument to Double and checks it with mx0.f.
 */
package okhttp3.internal;

public final class ex0 implements j14 {
    @Override
    public final boolean a(Object obj) {
        return mx0.f((Double) obj);
    }
}
