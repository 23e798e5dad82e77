/*
 * Checks a list by delegating to o61.F.
 */
package okhttp3.internal;

import java.util.List;

public final class g61 implements tg2 {
    @Override
    public final boolean isValid(List list) {
        return o61.F(list);
    }
}
