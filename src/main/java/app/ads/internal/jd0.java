/*
 * Validates a list as a tg2 by delegating the check to pd0.g.
 */
package app.ads.internal;

import java.util.List;

public final class jd0 implements tg2 {
    @Override
    public final boolean isValid(List list) {
        return pd0.g(list);
    }
}
