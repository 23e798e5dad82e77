/*
 * Validator whose isValid passes the list unchanged to sp0.A.
 */
package okhttp3.internal;

import java.util.List;

public final class xo0 implements tg2 {
    @Override
    public final boolean isValid(List list) {
        return sp0.A(list);
    }
}
