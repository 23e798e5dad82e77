package app.ads.internal;

import java.util.List;

/**
 * Validator that accepts a list exactly when ItemListChecks.check does.
 */
public final class ItemListValidator implements Validator {
    @Override
    public final boolean isValid(List list) {
        return ItemListChecks.check(list);
    }
}
