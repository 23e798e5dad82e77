/*
 * A list validator that delegates the list to ru0.u.
 */
package okhttp3.internal;

import java.util.List;

public final class xt0
implements tg2 {
    @Override
    public final boolean isValid(List list) {
        return ru0.u(list);
    }
}
