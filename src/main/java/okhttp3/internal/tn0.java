/*
 * Predicate that casts its argument to Long and delegates the test to co0.P.
 */
package okhttp3.internal;

public final class tn0 implements j14 {
    @Override
    public final boolean a(Object adapter_) {
        Long onePointTwo = (Long) adapter_;
        return co0.P(onePointTwo);
    }
}
