/*
 * Holds task listeners under one lock and hands a finished task to each one exactly once, removing
 * it as it runs. addListener only enqueues; dispatch drains the queue.
 */
package app.ads.internal;

import java.util.ArrayDeque;
import java.util.Queue;

final class CompletionQueue<TResult> {
    private boolean dispatching;
    private Queue<TaskListener<TResult>> listeners;
    private final Object lock = new Object();

    public final void addListener(TaskListener<TResult> listener) {
        synchronized (lock) {
            if (listeners == null) {
                this.listeners = new ArrayDeque<>();
            }
            listeners.add(listener);
        }
    }

    public final void dispatch(Task<TResult> task) {
        synchronized (lock) {
            // If another thread is already draining, this call returns at once; that loop also
            // reaches listeners added meanwhile, so no two drains run together.
            if (listeners == null || dispatching) {
                return;
            }
            dispatching = true;
        }
        // Listeners are called outside the lock, one at a time, until the queue is empty.
        while (true) {
            TaskListener<TResult> taskListener;
            synchronized (lock) {
                taskListener = listeners.poll();
                if (taskListener == null) {
                    // The flag is cleared in the same lock as the empty poll, so a listener added
                    // after this point waits for the next dispatch call.
                    dispatching = false;
                    return;
                }
            }
            taskListener.onComplete(task);
        }
    }
}
