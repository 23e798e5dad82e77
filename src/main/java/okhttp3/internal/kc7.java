/*
 * Provider that, on each z call, reads a set from its source and wraps it in a new jc7.
 */
package okhttp3.internal;

import java.util.Set;

public final class kc7 implements n2a {
    private final d3a a;

    public kc7(d3a source) {
        this.a = source;
    }

    @Override
    public final Object z() {
        Object set = ((b3a) a).z();
        return new jc7((Set) set);
    }
}
