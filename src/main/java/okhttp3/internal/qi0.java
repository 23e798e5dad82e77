/*
 * tg2 validator that accepts a list exactly when zi0.K accepts it.
 */
package okhttp3.internal;

import java.util.List;

public final class qi0 implements tg2 {
    @Override
    public final boolean isValid(List list) {
        return zi0.K(list);
    }
}
