/*
 * Casts the argument to Double and delegates the test to ListUtils.acceptsDouble.
 */
package app.ads.internal;

public final class ListUtilsDoublePredicate implements Predicate2 {
    @Override
    public final boolean test(final Object o) {
        return ListUtils.acceptsDouble((Double) o);
    }
}
