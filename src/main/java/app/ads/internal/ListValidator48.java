/*
 * Validator that hands the whole list to ListSizeRules.check and returns its verdict.
 */
package app.ads.internal;

import java.util.List;

public final class ListValidator48 implements Validator {

    @Override
    public final boolean isValid(List list) {
        return ListSizeRules.check(list);
    }
}
