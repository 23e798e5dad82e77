/*
 * tg2 check that hands the list to rk1.U and returns its answer unchanged.
 */
package okhttp3.internal;

import java.util.List;

public final class bk1 implements tg2 {
    @Override
    public final boolean isValid(List list) {
        return rk1.U(list);
    }
}
