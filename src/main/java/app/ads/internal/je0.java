/*
 * Validates a list as a tg2 by delegating the check to le0.F.
 */
package app.ads.internal;

import java.util.List;

public final class je0 implements tg2 {
    @Override
    public final boolean isValid(List list) {
        return le0.F(list);
    }
}
