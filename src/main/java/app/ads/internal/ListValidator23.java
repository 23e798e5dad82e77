/*
 * Validator that delegates list validation to CollectionChecks.validateList.
 */
package app.ads.internal;

import java.util.List;

public final class ListValidator23 implements Validator {
    @Override
    public final boolean isValid(List list) {
        return CollectionChecks.validateList(list);
    }
}
