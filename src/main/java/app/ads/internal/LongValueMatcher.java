/*
 * Casts the argument to Long and defers to LongValueChecks.check; arguments of other types throw
 * ClassCastException.
 */
package app.ads.internal;

public final class LongValueMatcher implements Predicate2 {
    @Override
    public final boolean test(Object value) {
        return LongValueChecks.check((Long) value);
    }
}
