/*
 * Immutable pairing of an arbitrary value with the Executor to use alongside it.
 */
package app.ads.internal;

import java.util.concurrent.Executor;

public final class ExecutorPair {
    public final Object value;
    public final Executor executor;

    public ExecutorPair(Object obj, Executor executor) {
        this.value = obj;
        this.executor = executor;
    }
}
