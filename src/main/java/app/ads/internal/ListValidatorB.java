/*
 * Validator adapter that delegates list validation to ValueRules.isValidList.
 */
package app.ads.internal;

import java.util.List;

public final class ListValidatorB implements Validator {
    @Override
    public final boolean isValid(List list) {
        return ValueRules.isValidList(list);
    }
}
