/*
 * Executor that runs each task synchronously on the calling thread.
 */
package app.ads.internal;

import java.util.concurrent.Executor;

public final class DirectExecutor2 implements Executor {

    @Override
    public final void execute(Runnable runnable) {
        // Any exception thrown by the task propagates straight to the caller of execute.
        runnable.run();
    }
}
