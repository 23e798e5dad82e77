/*
 * Validates a raw list by delegating entirely to ListValidation.isValid.
 */
package app.ads.internal;

import java.util.List;

public final class ListValidationValidator implements Validator {
    @Override
    public final boolean isValid(final List list) {
        return ListValidation.isValid(list);
    }
}
