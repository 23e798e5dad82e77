/*
 * Adapts ListChecks.isPositive to Predicate2, casting the argument to Long first.
 */
package app.ads.internal;

public final class LongPositivePredicate2 implements Predicate2 {
    @Override
    public final boolean test(Object obj) {
        return ListChecks.isPositive((Long) obj);
    }
}
