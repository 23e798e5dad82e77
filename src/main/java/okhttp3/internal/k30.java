/*
 * List validator that delegates the whole check to m30.F.
 */
package okhttp3.internal;

import java.util.List;

public final class k30 implements tg2 {
    @Override
    public final boolean isValid(List list) {
        return m30.F(list);
    }
}
