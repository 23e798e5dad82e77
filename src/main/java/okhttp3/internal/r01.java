/*
 * Validates a list by delegating the whole check to d11.B.
 */
package okhttp3.internal;

import java.util.List;

public final class r01 implements tg2 {
    @Override
    public final boolean isValid(List list) {
        return d11.B(list);
    }
}
