/*
 * Casts the argument to Long and returns whether Range.contains accepts it.
 */
package app.ads.internal;

public final class RangePredicate implements Predicate2 {
    @Override
    public final boolean test(final Object o) {
        return Range.contains((Long) o);
    }
}
