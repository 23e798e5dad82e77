/*
 * Casts the argument to String and delegates the test to PatternRules.stringCheck.
 */
package app.ads.internal;

public final class PatternRulesPredicate implements Predicate2 {
    @Override
    public final boolean test(final Object o) {
        return PatternRules.stringCheck.accepts((String) o);
    }
}
