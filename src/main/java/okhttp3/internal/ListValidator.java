/*
 * Validator that delegates list checks entirely to ListValidation.validate.
 */
package okhttp3.internal;

import java.util.List;

public final class ListValidator implements Validator {
    @Override
    public final boolean isValid(List list) {
        return ListValidation.validate(list);
    }
}
