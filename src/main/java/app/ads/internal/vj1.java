/*
 * List validity check that delegates entirely to rk1.T.
 */
package app.ads.internal;

import java.util.List;

public final class vj1 implements tg2 {
    @Override
    public final boolean isValid(List list) {
        return rk1.T(list);
    }
}
