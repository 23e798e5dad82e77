/*
 * Implements tg2's list check by passing the list directly to sl0.N and returning its result.
 */
package okhttp3.internal;

import java.util.List;

public final class rl0 implements tg2 {

    @Override
    public final boolean isValid(List list) {
        return sl0.N(list);
    }
}
