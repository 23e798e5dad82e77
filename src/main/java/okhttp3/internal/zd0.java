/*
 * Validator that passes the list to le0.A and returns its verdict.
 */
package okhttp3.internal;

import java.util.List;

public final class zd0 implements tg2 {
    @Override // okhttp3.internal.tg2
    public final boolean isValid(List list) {
        return le0.A(list);
    }
}
