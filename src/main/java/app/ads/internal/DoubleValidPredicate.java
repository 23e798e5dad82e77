/*
 * Casts its argument to Double and checks it with NumberRules.isValidNumber.
 */
package app.ads.internal;

public final class DoubleValidPredicate implements Predicate2 {
    public final boolean test(Object obj) {
        return NumberRules.isValidNumber((Double) obj);
    }
}
