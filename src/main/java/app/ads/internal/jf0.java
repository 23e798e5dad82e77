/*
 * Validates a list as a tg2 by delegating the check to sf0.l.
 */
package app.ads.internal;

import java.util.List;

public final class jf0 implements tg2 {
    @Override
    public final boolean isValid(List list) {
        return sf0.l(list);
    }
}
