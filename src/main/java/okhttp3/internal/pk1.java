/*
 * tg2 validator that delegates list validation to rk1.B.
 */
package okhttp3.internal;

import java.util.List;

public final class pk1 implements tg2 {
    @Override
    public final boolean isValid(List list) {
        return rk1.B(list);
    }
}
