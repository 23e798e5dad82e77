/*
 * Tests a Long against the shared Validators.rangeValidator, casting the untyped argument first.
 */
package app.ads.internal;

public final class LongRangePredicate3 implements Predicate2 {
    @Override
    public final boolean test(Object obj) {
        return Validators.rangeValidator.isValid((Long) obj);
    }
}
