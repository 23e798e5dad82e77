package app.ads.internal;

import java.util.List;

/**
 * Validator that hands the whole check of a list to ru0.r.
 */
public final class yt0 implements tg2 {
    @Override
    public final boolean isValid(List list) {
        return ru0.r(list);
    }
}
