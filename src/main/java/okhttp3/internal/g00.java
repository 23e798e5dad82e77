package okhttp3.internal;

import java.util.List;

/**
 * List validator that delegates the check to h00.z unchanged.
 */
public final class g00 implements tg2 {
    @Override
    public final boolean isValid(final List list) {
        return h00.z(list);
    }
}
