/*
 * Validator adapter that delegates list validation to ListRules.isValidList.
 */
package app.ads.internal;

import java.util.List;

public final class ListValidatorA implements Validator {
    @Override
    public final boolean isValid(List list) {
        return ListRules.isValidList(list);
    }
}
