/*
 * Validator that passes the list to sf0.m and returns its verdict.
 */
package okhttp3.internal;

import java.util.List;

public final class ze0 implements tg2 {
    @Override // okhttp3.internal.tg2
    public final boolean isValid(List list) {
        return sf0.m(list);
    }
}
