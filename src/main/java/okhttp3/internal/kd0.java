/*
 * Validator that accepts a list only when pd0.r reports it valid.
 */
package okhttp3.internal;

import java.util.List;

public final class kd0 implements tg2 {
    @Override
    public final boolean isValid(List list) {
        return pd0.r(list);
    }
}
