/*
 * tg2 validator that delegates list validation to xm1.F.
 */
package okhttp3.internal;

import java.util.List;

public final class pm1 implements tg2 {
    @Override
    public final boolean isValid(List list) {
        return xm1.F(list);
    }
}
