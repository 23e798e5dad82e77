/*
 * Single-use builder for lw9: a wraps the collected map in an unmodifiable view and nulls the
 * field, so a second call throws IllegalStateException.
 */
package okhttp3.internal;

import java.util.Collections;
import java.util.HashMap;

public final class jw9 {
    private HashMap a = new HashMap<>();

    public final lw9 a() {
        if (a == null) {
            throw new IllegalStateException("cannot call build() twice");
        } else {
            lw9 result = new lw9(Collections.unmodifiableMap(a), null);
            a = null;
            return result;
        }
    }

}
