/*
 * Casts the tested object to String and passes only values Strings.isNonBlank accepts.
 */
package app.ads.internal;

public final class NonBlankStringPredicate implements Predicate2 {
    @Override // app.ads.internal.Predicate2
    public final boolean test(Object o) {
        return Strings.isNonBlank((String) o);
    }
}
