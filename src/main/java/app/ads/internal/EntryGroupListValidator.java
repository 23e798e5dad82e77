/*
 * Validator that delegates list checking to EntryRules.isValidEntryGroup.
 */
package app.ads.internal;

import java.util.List;

public final class EntryGroupListValidator implements Validator {
    public final boolean isValid(List list) {
        return EntryRules.isValidEntryGroup(list);
    }
}
