/*
 * Casts its argument to Double for CollectionChecks.isValidDouble; other types throw
 * ClassCastException.
 */
package app.ads.internal;

public final class DoubleValidator3 implements Predicate2 {
    @Override
    public final boolean test(Object obj) {
        return CollectionChecks.isValidDouble(((Double) obj));
    }
}
