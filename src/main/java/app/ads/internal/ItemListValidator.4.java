/*
 * Validator that delegates list checking to ItemRules.isValidItemList.
 */
package app.ads.internal;

import java.util.List;

public final class ItemListValidator implements Validator {
    public final boolean isValid(List list) {
        return ItemRules.isValidItemList(list);
    }
}
