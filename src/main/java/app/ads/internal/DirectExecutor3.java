/*
 * An Executor that runs each task right away on the calling thread, inside execute.
 */
package app.ads.internal;

import java.util.concurrent.Executor;

final class DirectExecutor3 implements Executor {
    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        runnable.run();
    }
}
