/*
 * tg2 validator that passes the list straight to c81.g.
 */
package okhttp3.internal;

import java.util.List;

public final class l71 implements tg2 {
    @Override
    public final boolean isValid(List list) {
        return c81.g(list);
    }
}
