/*
 * Validator that accepts a playlist only when pg0.z reports it valid.
 */
package okhttp3.internal;

import java.util.List;

public final class kg0 implements tg2 {
    @Override
    public final boolean isValid(List playlist) {
        boolean valid = pg0.z(playlist);

        return valid;
    }
}
