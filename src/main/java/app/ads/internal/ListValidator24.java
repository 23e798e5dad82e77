/*
 * Adapts ListChecks.isValid to the ListValidityCheck interface by delegating to it directly.
 */
package app.ads.internal;

import java.util.List;

public final class ListValidator24 implements ListValidityCheck {
    @Override
    public final boolean isValid(List list) {
        return ListChecks.isValid(list);
    }
}
