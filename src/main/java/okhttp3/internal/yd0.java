/*
 * List validator that delegates the check to le0.y.
 */
package okhttp3.internal;

import java.util.List;

public final class yd0 implements tg2 {
    @Override
    public final boolean isValid(List list) {
        return le0.y(list);
    }
}
