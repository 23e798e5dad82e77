/*
 * tg2 validator that delegates list validation to xm1.q.
 */
package okhttp3.internal;

import java.util.List;

public final class pl1 implements tg2 {
    @Override
    public final boolean isValid(List list) {
        return xm1.q(list);
    }
}
