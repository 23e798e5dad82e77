/*
 * Predicate that casts its argument to Long and checks it with TransitionRules.isValidLong.
 */
package app.ads.internal;

public final class LongNumberPredicate implements Predicate2 {
    @Override
    public final boolean test(Object obj) {
        return TransitionRules.isValidLong((Long) obj);
    }
}
