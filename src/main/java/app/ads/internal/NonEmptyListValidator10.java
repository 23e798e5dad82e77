/*
 * Implements Validator by reporting whether ListUtils finds the list non-empty.
 */
package app.ads.internal;

import java.util.List;

public final class NonEmptyListValidator10 implements Validator {
    @Override
    public final boolean isValid(List list) {
        return ListUtils.isNotEmpty(list);
    }
}
