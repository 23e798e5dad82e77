/*
 * Validates a list by delegating entirely to ListChecks.validate and returning its result.
 */
package app.ads.internal;

import java.util.List;

public final class ListValidator30 implements Validator {
    @Override
    public final boolean isValid(List list) {
        return ListChecks.validate(list);
    }
}
