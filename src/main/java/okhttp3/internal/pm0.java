/*
 * tg2 validator that delegates list validation to xm0.m.
 */
package okhttp3.internal;

import java.util.List;

public final class pm0 implements tg2 {
    @Override
    public final boolean isValid(List list) {
        return xm0.m(list);
    }
}
