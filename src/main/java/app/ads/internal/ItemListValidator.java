/*
 * List validator that defers the whole check to ItemsTemplate.isListValid.
 */
package app.ads.internal;

import java.util.List;

public final class ItemListValidator implements Validator {
    @Override
    public final boolean isValid(List list) {
        return ItemsTemplate.isListValid(list);
    }
}
