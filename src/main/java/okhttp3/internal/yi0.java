/*
 * tg2 check that accepts a list exactly when zi0.H does.
 */
package okhttp3.internal;

import java.util.List;

public final class yi0 implements tg2 {
    @Override
    public final boolean isValid(List list) {
        return zi0.H(list);
    }
}
