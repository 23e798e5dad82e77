/*
 * tg2 validator that delegates list validation to xk0.k.
 */
package okhttp3.internal;

import java.util.List;

public final class pk0 implements tg2 {
    @Override
    public final boolean isValid(List list) {
        return xk0.k(list);
    }
}
