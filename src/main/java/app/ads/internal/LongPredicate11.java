/*
 * Predicate that casts its argument to Long and delegates to ValueRanges.isInRange.
 */
package app.ads.internal;

public final class LongPredicate11 implements Predicate2 {
    @Override public final boolean test(Object obj) {
        return ValueRanges.isInRange((Long) obj);
    }
}
