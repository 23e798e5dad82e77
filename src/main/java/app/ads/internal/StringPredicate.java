/*
 * Casts the input to String and tests it with StringValidator; any other type throws.
 */
package app.ads.internal;

public final class StringPredicate implements Predicate {
    @Override
    public final boolean test(Object obj) {
        return StringValidator.isValid((String) obj);
    }
}
