package app.ads.internal;

import java.util.List;

/**
 * Delegates entirely to ElementListChecks and holds no state.
 */
public final class ElementListValidator implements Validator {
    @Override
    public final boolean isValid(List list) {
        return ElementListChecks.check(list);
    }
}
