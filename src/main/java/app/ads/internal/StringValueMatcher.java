/*
 * test forwards to matches, which casts the argument to String and defers to
 * StringValueChecks.check; arguments of other types throw ClassCastException.
 */
package app.ads.internal;

public final class StringValueMatcher implements Predicate2 {
    @Override
    public final boolean test(Object value) {
        return matches(value);
    }

    public final boolean matches(Object value) {
        return StringValueChecks.check((String) value);
    }
}
