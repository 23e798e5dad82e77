/*
 * Casts the input to Long and tests it with LongValidator; any other type throws.
 */
package app.ads.internal;

public final class LongValidityPredicate2 implements Predicate {
    @Override
    public final boolean test(Object obj) {
        return LongValidator.isValid((Long) obj);
    }
}
