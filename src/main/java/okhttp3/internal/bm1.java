/*
 * tg2 check that hands the list to xm1.k and returns its answer unchanged.
 */
package okhttp3.internal;

import java.util.List;

public final class bm1 implements tg2 {
    @Override
    public final boolean isValid(List list) {
        return xm1.k(list);
    }
}
