/*
 * tg2 check that hands the list to xm0.t and returns its answer unchanged.
 */
package okhttp3.internal;

import java.util.List;

public final class bm0 implements tg2 {
    @Override
    public final boolean isValid(List list) {
        return xm0.t(list);
    }
}
