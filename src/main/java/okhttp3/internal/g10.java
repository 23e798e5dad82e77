package okhttp3.internal;

import java.util.List;

/**
 * List validator that returns whatever o10.C reports for the list.
 */
public final class g10 implements tg2 {
    @Override
    public final boolean isValid(final List list) {
        return o10.C(list);
    }
}
