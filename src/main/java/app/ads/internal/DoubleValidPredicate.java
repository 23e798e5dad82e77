package app.ads.internal;

public final class DoubleValidPredicate implements Predicate2 {
    public final boolean accepts(Object obj) {
        // The argument must be a Double, and NumberRules decides validity.
        return NumberRules.isValidNumber((Double) obj);
    }
}
