/*
 * Validator that passes the given list to d11.C and returns its verdict.
 */
package okhttp3.internal;

import java.util.List;

public final class y01 implements tg2 {
    @Override
    public final boolean isValid(List list) {
        return d11.C(list);
    }
}
