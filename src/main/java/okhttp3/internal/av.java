/*
 * Validator whose isValid passes the whole list to cv.d.
 */
package okhttp3.internal;

import java.util.List;

public final class av implements tg2 {
    @Override
    public final boolean isValid(List t) {
        return cv.d(t);
    }
}
