/*
 * Supplies the shared immutable empty set from Collections on each get().
 */
package okhttp3.internal;

import java.util.Collections;

public final class ii implements nz2 {
    @Override
    public final Object get() {
        return Collections.emptySet();
    }
}
