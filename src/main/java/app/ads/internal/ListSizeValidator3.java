/*
 * Adapts Range.validate to the Validator interface, passing the list through unchanged.
 */
package app.ads.internal;

import java.util.List;

public final class ListSizeValidator3 implements Validator {
    public final boolean isValid(List list) {
        return Range.validate(list);
    }
}
