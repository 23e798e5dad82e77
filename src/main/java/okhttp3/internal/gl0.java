/*
 * Validates a list by delegating the whole decision to sl0.I.
 */
package okhttp3.internal;

import java.util.List;

public final class gl0 implements tg2 {
    @Override
    public final boolean isValid(List list) {
        return sl0.I(list);
    }
}
