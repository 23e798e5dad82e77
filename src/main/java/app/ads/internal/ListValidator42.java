/*
 * Implements Validator by handing each list to Validators.isValidList.
 */
package app.ads.internal;

import java.util.List;

public final class ListValidator42 implements Validator {
    @Override
    public final boolean isValid(List list) {
        return Validators.isValidList(list);
    }
}
