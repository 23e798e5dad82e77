/*
 * Callable that, when run, returns r17.a applied to the vg2 given at construction, so the call can
 * be handed to an executor.
 */
package okhttp3.internal;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

public final class q17 implements Callable {

    public final r17 a;
    public final vg2 b;

    public q17(r17 target, vg2 argument) {
        this.a = target;
        this.b = argument;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        return this.a.a(this.b);
    }

}
