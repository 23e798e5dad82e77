/*
 * Validator that accepts a list exactly when EntryListChecks.checkAlternate does.
 */
package app.ads.internal;

import java.util.List;

public final class AlternateEntryListValidator implements Validator {
    @Override
    public final boolean isValid(List list) {
        return EntryListChecks.checkAlternate(list);
    }
}
