/*
 * Validates a value by casting it to String and applying StringRules.isValidString.
 */
package app.ads.internal;

public final class StringValidator implements ValueValidator {
    @Override
    public final boolean isValid(Object obj) {
        return StringRules.isValidString((String) obj);
    }
}
