/*
 * Casts its argument to Long and tests it with Stroke.isValidOffset.
 */
package app.ads.internal;

public final class LongLimitPredicate implements Predicate2 {
    @Override
    public final boolean test(Object obj) {
        return Stroke.isValidOffset((Long) obj);
    }
}
