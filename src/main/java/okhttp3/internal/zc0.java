/*
 * Validator that passes the list to pd0.p and returns its verdict.
 */
package okhttp3.internal;

import java.util.List;

public final class zc0 implements tg2 {
    @Override // okhttp3.internal.tg2
    public final boolean isValid(List list) {
        return pd0.p(list);
    }
}
