/*
 * Casts the input to Long and tests it with NonNegativeLongValidator; any other type throws.
 */
package app.ads.internal;

public final class NonNegativeLongPredicate implements Predicate {
    @Override
    public final boolean test(Object obj) {
        return NonNegativeLongValidator.isNonNegative((Long) obj);
    }
}
