/*
 * Adapts LongChecks.isValidLong to Predicate2 by casting each tested value to Long.
 */
package app.ads.internal;

public final class LongValidatorAdapter implements Predicate2 {
    @Override
    public final boolean test(Object value) {
        return LongChecks.isValidLong((Long) value);
    }
}
