/*
 * tg2 validator whose isValid returns i21.o's verdict on the list.
 */
package okhttp3.internal;

import java.util.List;

public final class p11
        implements tg2 {
    @Override
    public final boolean isValid(final List list) {
        return i21.o(list);
    }
}
