/*
 * Validates a list by delegating the whole check to yy0.w.
 */
package app.ads.internal;

import java.util.List;

public final class my0 implements tg2 {
    @Override
    public final boolean isValid(List list) {
        return yy0.w(list);
    }
}
