package app.ads.internal;

import java.util.List;

/**
 * Validator that hands the whole check of a list to kt0.B.
 */
public final class ys0 implements tg2 {
    @Override
    public final boolean isValid(List list) {
        return kt0.B(list);
    }
}
