/*
 * Validator that passes the list to kg1.i and returns its verdict.
 */
package okhttp3.internal;

import java.util.List;

public final class ze1 implements tg2 {
    @Override // okhttp3.internal.tg2
    public final boolean isValid(List list) {
        return kg1.i(list);
    }
}
