/*
 * Predicate that casts its argument to Long and checks it with LongValidators.DEFAULT.
 */
package app.ads.internal;

public final class LongValueValidator implements Predicate2 {
    @Override
    public final boolean test(Object obj) {
        return LongValidators.DEFAULT.isValid((Long) obj);
    }
}
