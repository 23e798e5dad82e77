/*
 * Callable that returns source.compute() on each call, so a TaskSource can be used where a
 * Callable is expected.
 */
package app.ads.internal;

import java.util.concurrent.Callable;

public final class TaskCallable implements Callable {
    public final TaskSource source;

    public TaskCallable(TaskSource source) {
        this.source = source;
    }

    @Override
    public final Object call() {
        return this.source.compute();
    }

}
