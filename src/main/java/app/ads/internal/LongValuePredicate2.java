/*
 * Adapts Validators.isValid to Predicate2, casting the argument to Long first.
 */
package app.ads.internal;

public final class LongValuePredicate2 implements Predicate2 {
    @Override
    public final boolean test(Object obj) {
        return Validators.isValid((Long) obj);
    }
}
