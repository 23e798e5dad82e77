/*
 * Runnable that passes its stored timestamp and callback back to the owning TaskScheduler's
 * runTask when run, so a scheduled task can be posted as a plain Runnable.
 */
package app.ads.internal;

public final class DelayedRunnable implements Runnable {
    public final TaskScheduler owner;
    public final long timestamp;
    public final ScheduledTask callback;

    public DelayedRunnable(TaskScheduler owner, long timestamp, ScheduledTask callback) {
        this.owner = owner;
        this.timestamp = timestamp;
        this.callback = callback;
    }

    @Override
    public final void run() {
        owner.runTask(timestamp, callback);
    }
}
