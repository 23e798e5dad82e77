/*
 * n2a provider that builds a new pb7 on each z call, from the value of provider b cast to gm7 and
 * the Executor supplied by provider c. A b that is not a gm7 throws ClassCastException.
 */
package okhttp3.internal;

import java.util.concurrent.Executor;

public final class bj7 implements n2a {
    private final ui7 a;
    private final d3a b;
    private final d3a c;

    public bj7(ui7 module, d3a first, d3a executorProvider) {
        this.a = module;
        this.b = first;
        this.c = executorProvider;
    }

    @Override
    public final Object z() {
        fm7 value = ((gm7) b).z();
        Executor executor = (Executor) c.z();
        return new pb7(value, executor);
    }
}
