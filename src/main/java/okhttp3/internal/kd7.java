/*
 * Provider that takes a k17 from its source, maps it to a set through the zc7, passes the set to
 * v2a.b and returns it.
 */
package okhttp3.internal;

import java.util.Set;

public final class kd7 implements n2a {
    private final zc7 a;
    private final d3a b;

    public kd7(zc7 mapper, d3a provider) {
        this.a = mapper;
        this.b = provider;
    }

    @Override
    public final Object z() {
        Object value = this.b.z();
        Set set = this.a.f((k17) value);
        v2a.b(set);
        return set;
    }
}
