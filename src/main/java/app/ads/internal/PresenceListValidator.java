/*
 * Validator that leaves every list check to PresenceRules.isValidList.
 */
package app.ads.internal;

import java.util.List;

public final class PresenceListValidator implements Validator {
    @Override
    public final boolean isValid(List list) {
        return PresenceRules.isValidList(list);
    }
}
