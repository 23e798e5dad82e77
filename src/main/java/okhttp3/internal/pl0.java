/*
 * tg2 validator that delegates list validation to sl0.K.
 */
package okhttp3.internal;

import java.util.List;

public final class pl0 implements tg2 {
    @Override
    public final boolean isValid(List list) {
        return sl0.K(list);
    }
}
