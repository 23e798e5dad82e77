/*
 * Casts the argument to String and delegates the test to StringRules.accepts.
 */
package app.ads.internal;

public final class StringPredicate implements Predicate2 {
    @Override
    public final boolean test(final Object o) {
        return StringRules.accepts((String) o);
    }
}
