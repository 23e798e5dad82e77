package app.ads.internal;

import java.util.List;

/**
 * Validator that accepts a list exactly when ListUtils.isNonEmpty returns true for it.
 */
public final class ListValidator36 implements Validator {
    @Override
    public final boolean isValid(List list) {
        return ListUtils.isNonEmpty(list);
    }
}
