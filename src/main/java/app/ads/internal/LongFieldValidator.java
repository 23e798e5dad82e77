/*
 * Validates a value by casting it to Long and applying FieldRules.isValidLong.
 */
package app.ads.internal;

public final class LongFieldValidator implements ValueValidator {
    @Override
    public final boolean isValid(Object obj) {
        return FieldRules.isValidLong((Long) obj);
    }
}
