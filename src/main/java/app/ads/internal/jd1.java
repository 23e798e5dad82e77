/*
 * Validates a list as a tg2 by delegating to the e method of id1.l.
 */
package app.ads.internal;

import java.util.List;

public final class jd1 implements tg2 {
    @Override
    public final boolean isValid(List list) {
        return id1.l.e(list);
    }
}
