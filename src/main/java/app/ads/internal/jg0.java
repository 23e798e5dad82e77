/*
 * Validates a list as a tg2 by delegating the check to pg0.O.
 */
package app.ads.internal;

import java.util.List;

public final class jg0 implements tg2 {
    @Override
    public final boolean isValid(List list) {
        return pg0.O(list);
    }
}
