/*
 * Validator that accepts a playlist only when sf0.B reports it valid.
 */
package okhttp3.internal;

import java.util.List;

public final class kf0 implements tg2 {
    @Override
    public final boolean isValid(List playlist) {
        boolean valid = sf0.B(playlist);

        return valid;
    }
}
