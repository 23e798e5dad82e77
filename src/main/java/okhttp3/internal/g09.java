package okhttp3.internal;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Provider for an f09 scheduler. The executor is always fetched, but only one of the primary and
 * fallback instances is obtained through the wrappers from m2a.a. A true flag yields an i09 around
 * the primary and the executor. v2a.b is applied to the result before it is returned.
 */
public final class g09 implements n2a {
    private final d3a a;
    private final d3a b;
    private final d3a c;

    public g09(d3a primaryProvider, d3a fallbackProvider, d3a executorProvider) {
        this.a = primaryProvider;
        this.b = fallbackProvider;
        this.c = executorProvider;
    }

    @Override
    public final Object z() {
        h2a primary = m2a.a(this.a);
        h2a fallback = m2a.a(this.b);
        ScheduledExecutorService executor = (ScheduledExecutorService)this.c.z();
        um5 flag = gn5.w8;
        f09 scheduler;

        // The flag decides between wrapping the primary instance and using the fallback.
        if ((Boolean)xl5.c().a(flag)) {
            scheduler = new i09((f09)primary.z(), executor);
        } else {
            scheduler = (f09)fallback.z();
        }

        v2a.b(scheduler);
        return scheduler;
    }
}
