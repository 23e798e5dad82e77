package app.ads.internal;

import java.util.List;

/**
 * Delegates entirely to EntryListChecks.check and holds no state.
 */
public final class EntryListValidator implements Validator {
    @Override
    public final boolean isValid(List list) {
        return EntryListChecks.check(list);
    }
}
