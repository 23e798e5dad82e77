/*
 * Predicate that casts its argument to String and defers to StringIdTemplate's isValidId.
 */
package app.ads.internal;

public final class ValueValidator implements Predicate2 {

    @Override
    public final boolean test(Object obj) {
        String value = (String) obj;
        return StringIdTemplate.Companion.isValidId(value);
    }
}
