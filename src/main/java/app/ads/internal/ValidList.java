/*
 * Validator that delegates list checking to FieldValidators.validateList.
 */
package app.ads.internal;

import java.util.List;

public final class ValidList implements Validator {
    @Override
    public final boolean isValid(List list) {
        return FieldValidators.validateList(list);
    }
}
