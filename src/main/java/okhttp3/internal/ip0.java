/*
 * Checks whether a list is valid by handing it to the static check sp0.w.
 */
package okhttp3.internal;

import java.util.List;

public final class ip0 implements tg2 {
    @Override
    public final boolean isValid(List list) {
        return sp0.w(list);
    }
}
