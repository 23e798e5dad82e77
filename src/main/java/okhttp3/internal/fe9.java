/*
 * Abstract holder that exposes a Map through a() and creates a new ee9 on each b() call.
 */
package okhttp3.internal;

import java.util.Map;

public abstract class fe9 {
    fe9() {
    }

    abstract Map a();

    public final de9 b(int n) {
        return new ee9(this, 2);
    }
}
