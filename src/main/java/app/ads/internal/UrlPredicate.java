/*
 * Accepts a string exactly when VariableTemplate.isNonEmptyString accepts it.
 */
package app.ads.internal;

public final class UrlPredicate implements Predicate2<String> {
    @Override
    public final boolean test(String v) {
        return VariableTemplate.isNonEmptyString(v);
    }
}
