package app.ads.internal;

/**
 * Predicate that accepts any object ObjectRules.accepts accepts, with no cast.
 */
public final class ObjectRulesPredicate implements ValuePredicate {
    @Override
    public final boolean test(Object obj) {
        return ObjectRules.accepts(obj);
    }
}
