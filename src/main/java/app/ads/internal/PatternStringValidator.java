/*
 * Validates a value by casting it to String and passing it to FieldRules.stringValidator.
 */
package app.ads.internal;

public final class PatternStringValidator implements ValueValidator {
    @Override
    public final boolean isValid(Object obj) {
        return FieldRules.stringValidator.isValid((String) obj);
    }
}
