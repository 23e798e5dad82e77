/*
 * Casts its argument to String and tests it with IdentifierRules' isValidId.
 */
package app.ads.internal;

public final class IdentifierPredicate implements Predicate2 {
    @Override
    public final boolean test(Object obj) {
        return IdentifierRules.companion.isValidId((String) obj);
    }
}
