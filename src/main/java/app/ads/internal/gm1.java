/*
 * tg2 check that validates a list by calling xm1.l on it.
 */
package app.ads.internal;

import java.util.List;

public final class gm1 implements tg2 {
    @Override
    public final boolean isValid(List list) {
        return xm1.l(list);
    }
}
