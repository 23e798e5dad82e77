/*
 * Implements tg2's list check by passing the list directly to xm1.s and returning its result.
 */
package okhttp3.internal;

import java.util.List;

public final class rm1 implements tg2 {

    @Override
    public final boolean isValid(List list) {
        return xm1.s(list);
    }
}
