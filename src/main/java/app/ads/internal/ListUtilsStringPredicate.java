/*
 * Casts the argument to String and delegates the test to ListUtils.stringCheck.
 */
package app.ads.internal;

public final class ListUtilsStringPredicate implements Predicate2 {
    @Override
    public final boolean test(final Object o) {
        return ListUtils.stringCheck.accepts((String) o);
    }
}
