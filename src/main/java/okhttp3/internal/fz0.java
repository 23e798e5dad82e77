/*
 * tg2 validator whose isValid returns j01.s applied to the given list.
 */
package okhttp3.internal;

import java.util.List;

public final class fz0 implements tg2 {
    @Override
    public final boolean isValid(List list) {
        return j01.s(list);
    }
}
