/*
 * Casts its argument to String and tests it with PatternRules' isValidPattern.
 */
package app.ads.internal;

public final class PatternPredicate implements Predicate2 {
    @Override
    public final boolean test(Object obj) {
        return PatternRules.companion.isValidPattern((String) obj);
    }
}
