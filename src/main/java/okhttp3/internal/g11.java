package okhttp3.internal;

import java.util.List;

/**
 * List validator that delegates to i21.r and returns its result unchanged.
 */
public final class g11 implements tg2 {
    @Override
    public final boolean isValid(final List list) {
        return i21.r(list);
    }
}
