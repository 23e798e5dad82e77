package app.ads.internal;

/**
 * Predicate that casts its argument to Long and defers to IdRules.checker.
 */
public final class LongIdPredicate implements ValuePredicate {
    @Override
    public final boolean test(Object obj) {
        return IdRules.checker.accepts((Long) obj);
    }
}
