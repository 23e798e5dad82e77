/*
 * Validator that delegates list validation to ListChecks.validateList.
 */
package app.ads.internal;

import java.util.List;

public final class ListCollectionValidator implements Validator {
    @Override
    public final boolean isValid(List list) {
        return ListChecks.validateList(list);
    }
}
