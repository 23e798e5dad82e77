/*
 * Provider that reads a Set from d3a provider a, which must be a b3a, and wraps it in a new tz8 on
 * each call.
 */
package okhttp3.internal;

import java.util.Set;

public final class xz8 implements n2a {
    private final d3a a;

    public xz8(d3a setProvider) {
        this.a = setProvider;
    }

    @Override
    public final tz8 z() {
        Set rules = ((b3a) this.a).z();
        return new tz8(rules);
    }
}
