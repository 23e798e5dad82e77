/*
 * Predicate2 that casts its input to Double and tests it with Doubles.isValid; an input of another
 * type throws ClassCastException.
 */
package app.ads.internal;

public final class DoublePredicate implements Predicate2 {
    @Override // app.ads.internal.Predicate2
    public final boolean test(Object input) {
        return Doubles.isValid((Double) input);
    }
}
