/*
 * List validator that delegates to i21.n and returns its verdict.
 */
package okhttp3.internal;

import java.util.List;

public final class g21 implements tg2 {
    @Override
    public final boolean isValid(final List list) {
        return i21.n(list);
    }
}
