/*
 * Validator for a List that delegates entirely to i21.j.
 */
package okhttp3.internal;

import java.util.List;

public final class u11 implements tg2 {
    @Override // okhttp3.internal.tg2
    public final boolean isValid(List collection) {
        return i21.j(collection);
    }
}
