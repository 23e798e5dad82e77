package okhttp3.internal;

import java.util.Set;

/**
 * Provider whose z() asks ar7.b for a Set built from the kr7 config of the second provider and the
 * shared executor pd6.a. It passes the executor and the result through v2a.b.
 */
public final class cr7 implements n2a {
    private final ar7 a;
    private final d3a b;
    private final d3a c;

    public cr7(ar7 module, d3a configProvider, d3a executorProvider) {
        this.a = module;
        this.b = configProvider;
        this.c = executorProvider;
    }

    @Override
    public final Object z() {
        kr7 config = (kr7) this.b.z();
        vi9 executor = pd6.a;
        v2a.b(executor);
        Set set = ar7.b(config, executor);
        v2a.b(set);
        return set;
    }
}
