/*
 * Validator that accepts a list when xk0.isNonEmpty returns true for it.
 */
package okhttp3.internal;

import java.util.List;

public final class tj0 implements tg2 {
    @Override
    public final boolean isValid(List it) {
        return xk0.isNonEmpty(it);
    }
}
