/*
 * A validator that delegates list checks to ListValidation.validate.
 */
package app.ads.internal;

import java.util.List;

public final class ValidatedListValidator implements Validator {
    @Override
    public final boolean isValid(List list) {
        return ListValidation.validate(list);
    }
}
