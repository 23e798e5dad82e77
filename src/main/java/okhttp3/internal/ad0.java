/*
 * Implements tg2 by passing each list validity check straight to pd0.o and returning its answer.
 */
package okhttp3.internal;

import java.util.List;

public final class ad0 implements tg2 {
    @Override
    public final boolean isValid(List obj) {
        return pd0.o(obj);
    }
}
