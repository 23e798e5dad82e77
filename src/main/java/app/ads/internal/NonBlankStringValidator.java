/*
 * Predicate that casts its argument to String and delegates the check to
 * FieldValidators.validateString.
 */
package app.ads.internal;

public final class NonBlankStringValidator implements Predicate2 {
    @Override
    public final boolean test(Object obj) {
        return validate(obj);
    }

    public final boolean validate(Object obj) {
        return FieldValidators.validateString((String) obj);
    }
}
