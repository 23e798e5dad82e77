/*
 * Validity check that passes the whole list to ec0.y and returns its answer.
 */
package okhttp3.internal;

import java.util.List;

public final class cc0 implements tg2 {
    @Override
    public final boolean isValid(List list) {
        return ec0.y(list);
    }
}
