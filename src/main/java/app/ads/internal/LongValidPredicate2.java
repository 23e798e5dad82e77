/*
 * Casts its argument to Long and checks it through EntryRules.companion.isValidCount.
 */
package app.ads.internal;

public final class LongValidPredicate2 implements Predicate2 {
    public final boolean test(Object obj) {
        return EntryRules.companion.isValidCount((Long) obj);
    }
}
