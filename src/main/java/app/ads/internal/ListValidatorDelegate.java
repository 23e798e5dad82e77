/*
 * Forwards list validation to the shared ListValidators instance.
 */
package app.ads.internal;

import java.util.List;

public final class ListValidatorDelegate implements Validator {
    @Override
    public final boolean isValid(List list) {
        return ListValidators.INSTANCE.isValid(list);
    }
}
