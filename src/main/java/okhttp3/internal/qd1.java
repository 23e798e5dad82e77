/*
 * List validator that delegates the check to the shared id1.n instance.
 */
package okhttp3.internal;

import java.util.List;

public final class qd1 implements tg2 {
    @Override
    public final boolean isValid(List list) {
        return id1.n.l(list);
    }
}
