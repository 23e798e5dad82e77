/*
 * Validator that hands the list unchanged to ListChecks.isValidList and returns its result.
 */
package app.ads.internal;

import java.util.List;

public final class ListValidator11 implements Validator {
    @Override
    public final boolean isValid(List list) {
        return ListChecks.isValidList((List) list);
    }
}
