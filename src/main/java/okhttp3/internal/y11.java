/*
 * Validator that hands the list to i21.t and returns that boolean.
 */
package okhttp3.internal;

import java.util.List;

public final class y11 implements tg2 {
    @Override
    public final boolean isValid(List list) {
        return i21.t(list);
    }
}
