/*
 * Adapts ListChecks.validate to the Validator interface, forwarding the list unchanged.
 */
package app.ads.internal;

import java.util.List;

public final class ListValidator25 implements Validator {
    public final boolean isValid(List list) {
        return ListChecks.validate(list);
    }
}
