/*
 * List validator that accepts a list exactly when pd0.u returns true for it.
 */
package okhttp3.internal;

import java.util.List;

public final class vc0 implements tg2 {
    @Override
    public final boolean isValid(List list) {
        return pd0.u(list);
    }
}
