/*
 * Validator that leaves every list check to ItemListRules.isValidList.
 */
package app.ads.internal;

import java.util.List;

public final class ItemListRulesValidator implements Validator {
    @Override
    public final boolean isValid(List list) {
        return ItemListRules.isValidList(list);
    }
}
