package app.ads.internal;

import java.util.List;

/**
 * Validator that accepts a list exactly when NonEmptyListChecks.check does.
 */
public final class NonEmptyListChecksValidator implements Validator {
    @Override
    public final boolean isValid(List list) {
        return NonEmptyListChecks.check(list);
    }
}
