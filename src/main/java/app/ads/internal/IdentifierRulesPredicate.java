/*
 * Casts the argument to Long and delegates the check to IdentifierRules.idCheck.
 */
package app.ads.internal;

public final class IdentifierRulesPredicate implements Predicate2 {
    @Override
    public final boolean test(final Object o) {
        return IdentifierRules.idCheck.accepts((Long) o);
    }
}
