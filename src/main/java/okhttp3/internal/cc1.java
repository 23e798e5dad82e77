/*
 * Validity check that passes the whole list to id1.M and returns its answer.
 */
package okhttp3.internal;

import java.util.List;

public final class cc1 implements tg2 {
    @Override
    public final boolean isValid(List list) {
        return id1.M(list);
    }
}
