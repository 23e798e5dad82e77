/*
 * Validator that accepts a playlist only when le0.x reports it valid.
 */
package okhttp3.internal;

import java.util.List;

public final class ke0 implements tg2 {
    @Override
    public final boolean isValid(List playlist) {
        boolean valid = le0.x(playlist);

        return valid;
    }
}
