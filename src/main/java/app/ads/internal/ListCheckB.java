/*
 * Accepts a list only when ListHelper.isNonEmpty reports it non-empty.
 */
package app.ads.internal;

import java.util.List;

public final class ListCheckB implements Validator {
    @Override // app.ads.internal.Validator
    public final boolean isValid(List list) {
        return ListHelper.isNonEmpty(list);
    }
}
