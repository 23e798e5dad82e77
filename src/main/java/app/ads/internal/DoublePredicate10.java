/*
 * Predicate that casts its argument to Double and tests it with NumberValidators.isValidDouble.
 */
package app.ads.internal;

public final class DoublePredicate10 implements Predicate2 {
    @Override
    public final boolean test(Object obj) {
        return NumberValidators.isValidDouble((Double) obj);
    }
}
