/*
 * Tests a value with NamedBooleanValue.isNonEmptyNameStrict; non-String input fails the cast.
 */
package app.ads.internal;

public final class StringValidator implements Predicate2 {
    @Override
    public final boolean test(Object it) {
        return NamedBooleanValue.isNonEmptyNameStrict((String) it);
    }
}
