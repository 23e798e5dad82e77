/*
 * Predicate that tests whether a Long lies in ValueRules.longRange through its contains method.
 */
package app.ads.internal;

public final class LongRangeCheck implements Predicate2 {
    @Override
    public final boolean test(Object obj) {
        return ValueRules.longRange.contains((Long) obj);
    }
}
