/*
 * Validator whose result is exactly what ItemListTemplate.isNonEmptyItemList returns for the list.
 */
package app.ads.internal;

import java.util.List;

public final class ListValidator3 implements Validator {
    @Override // app.ads.internal.Validator
    public final boolean isValid(List list) {
        return ItemListTemplate.isNonEmptyItemList(list);
    }
}
