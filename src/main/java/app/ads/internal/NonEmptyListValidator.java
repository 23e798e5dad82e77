/*
 * Validates a list by delegating to ListChecks.isValidList.
 */
package app.ads.internal;

import java.util.List;

public final class NonEmptyListValidator implements Validator {
    @Override
    public final boolean isValid(List list) {
        return ListChecks.isValidList(list);
    }
}
