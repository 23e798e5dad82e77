/*
 * Validator that hands its whole check to ListValidators.isValidList.
 */
package app.ads.internal;

import java.util.List;

public final class ListValidator45 implements Validator {
    @Override
    public final boolean isValid(List list) {
        return ListValidators.isValidList(list);
    }
}
