/*
 * Accepts a Double exactly when DoubleUtils.isValid accepts it.
 */
package app.ads.internal;

public final class DoublePredicate9 implements Predicate2<Double> {
    @Override
    public final boolean test(Double v) {
        return DoubleUtils.isValid(v);
    }
}
