/*
 * Checks a list by delegating to k60.b.
 */
package okhttp3.internal;

import java.util.List;

public final class g60 implements tg2 {
    @Override
    public final boolean isValid(List list) {
        return k60.b(list);
    }
}
