/*
 * Casts its argument to Long and checks it with LongRules.isValidLong.
 */
package app.ads.internal;

public final class LongGuardPredicate implements Predicate2 {
    public final boolean test(Object obj) {
        return LongRules.isValidLong((Long) obj);
    }
}
