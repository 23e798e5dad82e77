/*
 * Each call to z hands the shared immutable empty set from Collections to v2a.b, then returns it.
 */
package okhttp3.internal;

import java.util.Collections;
import java.util.Set;

public final class ja7 implements n2a {
    private final l97 a;

    public ja7(l97 source) {
        this.a = source;
    }

    @Override
    public final Object z() {
        Set emptySet = Collections.emptySet();
        v2a.b(emptySet);
        return emptySet;
    }
}
