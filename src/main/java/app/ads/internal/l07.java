/*
 * Each z call queries both providers again and pairs the y77 from the first with the Executor from
 * the second in a new pb7.
 */
package app.ads.internal;

import java.util.concurrent.Executor;

public final class l07 implements n2a {
    private final d3a a;
    private final d3a b;

    public l07(d3a valueProvider, d3a executorProvider) {
        this.a = valueProvider;
        this.b = executorProvider;
    }

    @Override
    public final Object z() {
        y77 service = (y77) a.z();
        Executor executor = (Executor) b.z();
        return new pb7(service, executor);
    }
}
