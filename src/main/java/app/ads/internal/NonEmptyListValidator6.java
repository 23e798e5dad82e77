/*
 * Validates a list by delegating to ListUtils.isNonEmpty; the list is passed unchanged.
 */
package app.ads.internal;

import java.util.List;

public final class NonEmptyListValidator6 implements Validator {
    @Override // app.ads.internal.Validator
    public final boolean isValid(List list) {
        return ListUtils.isNonEmpty(list);
    }
}
