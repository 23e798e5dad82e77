/*
 * Passes the list to StringListChecks.isValidStringList; the cast is unchecked, so element types
 * are not verified here.
 */
package app.ads.internal;

import java.util.List;

public final class StringListValidator implements Validator {
    @Override
    public final boolean isValid(List list) {
        return StringListChecks.isValidStringList((List<String>) list);
    }
}
