/*
 * Adapts DoubleUtils.isValid to Predicate2, casting the argument to Double; other types throw.
 */
package app.ads.internal;

public final class DoubleValidPredicate2 implements Predicate2 {
    @Override
    public final boolean test(Object obj) {
        return DoubleUtils.isValid((Double) obj);
    }
}
