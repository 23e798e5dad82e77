/*
 * Validator whose result is simply ListUtil.check applied to the list.
 */
package app.ads.internal;

import java.util.List;

public final class ListValidator44 implements Validator {
    @Override
    public final boolean isValid(List list) {
        return ListUtil.check(list);
    }
}
