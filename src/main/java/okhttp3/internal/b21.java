package okhttp3.internal;

import java.util.List;

/**
 * List validator that hands the whole list to i21.x for the check.
 */
public final class b21 implements tg2 {
    @Override
    public final boolean isValid(List possibleValue) {
        return i21.x(possibleValue);
    }
}
