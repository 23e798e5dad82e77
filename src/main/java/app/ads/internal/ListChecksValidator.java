/*
 * Adapts ListChecks.isValidList to the Validator interface so it can be passed as an object.
 */
package app.ads.internal;

import java.util.List;

/**
 * Stateless wrapper around ListChecks.isValidList.
 */
public final class ListChecksValidator implements Validator {
    @Override
    public final boolean isValid(List list) {
        return ListChecks.isValidList(list);
    }
}
