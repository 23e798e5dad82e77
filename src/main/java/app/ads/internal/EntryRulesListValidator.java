/*
 * Validator that delegates list checking to EntryRules.isValidEntryList.
 */
package app.ads.internal;

import java.util.List;

public final class EntryRulesListValidator implements Validator {
    public final boolean isValid(List list) {
        return EntryRules.isValidEntryList(list);
    }
}
