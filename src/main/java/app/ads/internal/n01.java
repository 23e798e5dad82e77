/*
 * Validates a list by delegating the whole check to d11.F.
 */
package app.ads.internal;

import java.util.List;

public final class n01 implements tg2 {
    @Override
    public final boolean isValid(List list) {
        return d11.F(list);
    }
}
