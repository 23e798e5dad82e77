/*
 * Validator that passes the list to id1.J and returns its verdict.
 */
package okhttp3.internal;

import java.util.List;

public final class zc1 implements tg2 {
    @Override // okhttp3.internal.tg2
    public final boolean isValid(List list) {
        return id1.J(list);
    }
}
