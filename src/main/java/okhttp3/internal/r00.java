/*
 * Validates a list by delegating the whole check to o10.B.
 */
package okhttp3.internal;

import java.util.List;

public final class r00 implements tg2 {
    @Override
    public final boolean isValid(List list) {
        return o10.B(list);
    }
}
