/*
 * Waits for a collection of input futures and, once all of them finish, runs one callable on an
 * executor through CallableCombinedTask. Individual results are discarded, and only completion
 * matters. The task reference is dropped on release or through clearTask.
 */
package app.ads.internal;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

final class ChainedFuture extends AggregatingFuture {
    private CombinedTask task;

    ChainedFuture(ImmutableCollection futures, boolean z, Executor executor, Callable callable) {
        super(futures, z, false);
        this.task = new CallableCombinedTask(this, callable, executor);
        // Listening starts only after task is assigned, so an early completion cannot reach
        // handleAllDone with a null task from this constructor.
        startListening();
    }

    static void clearTask(ChainedFuture chainedFuture, CombinedTask combinedTask) {
        chainedFuture.task = null;
    }

    final void handleResult(int i, Object obj) {
    }

    final void handleAllDone() {
        CombinedTask combinedTask = this.task;
        // task is null after release or clearTask, and then nothing runs.
        if (combinedTask != null) {
            combinedTask.execute();
        }
    }

    final void release(int i) {
        super.release(i);
        // Release reason 1 drops the task reference.
        if (i == 1) {
            this.task = null;
        }
    }

    protected final void interruptTask() {
        InterruptibleTask interruptibleTask = this.task;
        // The interrupt reaches the task only while it is still held.
        if (interruptibleTask != null) {
            interruptibleTask.interrupt();
        }
    }
}
