/*
 * Provider that reads a Set from its source, cast to b3a, on each z call and wraps it in a new
 * yb7.
 */
package okhttp3.internal;

import java.util.Set;

public final class zb7 implements n2a {
    private final d3a a;

    public zb7(d3a provider) {
        this.a = provider;
    }

    @Override // okhttp3.internal.n2a
    public final Object z() {
        Set set = ((b3a) this.a).z();
        return new yb7(set);
    }
}
