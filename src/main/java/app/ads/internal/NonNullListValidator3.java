/*
 * Validator that delegates list checking to ItemValidators.validateList.
 */
package app.ads.internal;

import java.util.List;

public final class NonNullListValidator3 implements Validator {
    @Override
    public final boolean isValid(List list) {
        return ItemValidators.validateList(list);
    }
}
