/*
 * tg2 check that accepts a list exactly when zh0.c does.
 */
package okhttp3.internal;

import java.util.List;

public final class yh0 implements tg2 {
    @Override
    public final boolean isValid(List list) {
        return zh0.c(list);
    }
}
