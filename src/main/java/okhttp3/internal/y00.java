/*
 * Predicate that casts its argument to Double and returns o10.g's result.
 */
package okhttp3.internal;

public final class y00 implements j14 {
    @Override
    public final boolean a(Object obj) {
        return o10.g((Double) obj);
    }
}
