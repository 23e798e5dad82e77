/*
 * Keeps a set of registered actions and posts them to a shared executor. runAll posts each action
 * that is not already active after that action's own delay, and cancelAll withdraws every pending
 * runnable and calls each action's cancel. All access to the set holds this object's monitor.
 */
package app.ads.internal;

import com.yandex.metrica.core.api.executors.ICommonExecutor;
import com.yandex.metrica.impl.telephony.P;

import java.util.HashSet;
import java.util.Set;

/** Schedules registered actions with a delay on an executor. */
public class DelayedTaskScheduler {

    public interface Action {
        void run();
        void cancel();
    }

    private final ICommonExecutor executor;
    /**
     * Tasks are added but never removed. ScheduledTask does not override equals, so registering
     * the same action twice creates two separate tasks.
     */
    private final Set<ScheduledTask> tasks = new HashSet<>();

    private class ScheduledTask {

        final Action action;
        final ICommonExecutor executor;
        /**
         * Running an action does not clear this flag. A task stays active after it fires, and
         * runAll will not post it again until cancelAll resets it.
         */
        private boolean active = false;
        private final long delayMillis;
        private final Runnable runnable = new Runnable() {
            @Override
            public void run() {
                action.run();
            }
        };

        ScheduledTask(Action action, ICommonExecutor executor, long delayMillis) {
            this.action = action;
            this.executor = executor;
            this.delayMillis = delayMillis;
        }

        void schedule() {
            // This guard makes repeated runAll calls harmless, because a task is queued at most
            // once while it is active.
            if (!active) {
                active = true;
                executor.executeDelayed(runnable, delayMillis);
            }
        }

        void cancel() {
            // cancel calls the action's cancel only on tasks that runAll activated. Inactive tasks
            // are left untouched.
            if (active) {
                active = false;
                executor.remove(runnable);
                action.cancel();
            }
        }
    }

    public DelayedTaskScheduler(long delayMillis) {
        this(delayMillis, P.g().d().b());
    }

    DelayedTaskScheduler(long delayMillis, ICommonExecutor executor) {
        this.executor = executor;
    }

    public void runAll() {
        synchronized (this) {
            for (ScheduledTask task : tasks) {
                task.schedule();
            }
        }
    }

    public synchronized void schedule(Action action, long delayMillis) {
        tasks.add(new ScheduledTask(action, executor, delayMillis));
    }

    public void cancelAll() {
        synchronized (this) {
            for (ScheduledTask task : tasks) {
                task.cancel();
            }
        }
    }
}
