/*
 * Validates a list by delegating to CollectionUtils.isNonEmpty with no extra checks.
 */
package app.ads.internal;

import java.util.List;

public final class ListCheckC implements Validator {
    @Override // app.ads.internal.Validator
    public final boolean isValid(List list) {
        return CollectionUtils.isNonEmpty(list);
    }
}
