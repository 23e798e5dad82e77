/*
 * tg2 check that hands the list to xk0.s and returns its answer unchanged.
 */
package okhttp3.internal;

import java.util.List;

public final class bk0 implements tg2 {
    @Override
    public final boolean isValid(List list) {
        return xk0.s(list);
    }
}
