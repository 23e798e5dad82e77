/*
 * Builds a new d37 on each z() call from a c37 taken from the first provider, a Set from the
 * second, the static pd6.a value after v2a.b is applied to it, and a ScheduledExecutorService
 * taken from the fourth provider.
 */
package okhttp3.internal;

import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

public final class f37 implements n2a {
    private final d3a c;
    private final d3a b;
    public f37(d3a primaryProvider, d3a setProvider, d3a extraProvider, d3a executorProvider) {
        this.a = primaryProvider;
        this.b = setProvider;
        this.c = extraProvider;
        this.d = executorProvider;
    }
    private final d3a a;


    @Override
    public final Object z() {
        // These casts fix the types the constructor must receive: the first provider must be an
        // e37 and the second a b3a, or z() throws ClassCastException.
        c37 primary = ((e37)this.a).z();
        Set set = ((b3a)b).z();
        vi9 shared = pd6.a;
        v2a.b(shared);
        ScheduledExecutorService executor = (ScheduledExecutorService)this.d.z();
        return new d37(primary, set, shared, executor);
    }

    private final d3a d;
}
