/*
 * Predicate that casts its argument to String and defers to PatternTemplate's isValidValue.
 */
package app.ads.internal;

public final class StringValidator5 implements Predicate2 {

    @Override
    public final boolean test(Object obj) {
        String value = (String) obj;
        return PatternTemplate.Companion.isValidValue(value);
    }
}
