/*
 * Checks a list by delegating to c81.y.
 */
package okhttp3.internal;

import java.util.List;

public final class g71 implements tg2 {
    @Override
    public final boolean isValid(List list) {
        return c81.y(list);
    }
}
