/*
 * Casts the argument to Double and defers to DoubleRangeChecks.check; arguments of other types
 * throw ClassCastException.
 */
package app.ads.internal;

public final class DoubleRangeMatcher implements Predicate2 {
    @Override
    public final boolean test(Object value) {
        return DoubleRangeChecks.check((Double)value);
    }
}
