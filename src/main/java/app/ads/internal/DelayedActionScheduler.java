/*
 * Runs a single delayed action through a scheduled executor, keeping at most one pending future
 * and tracking its deadline against the clock's current value. postpone reschedules only when the
 * new deadline is earlier or the old one has passed. runNow fires the action immediately. pause
 * cancels the pending future and remembers the time left, so resume can schedule it again. Every
 * state change happens under the instance lock.
 */
package app.ads.internal;

import java.util.Collections;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class DelayedActionScheduler extends ListenerCollection {
    private ScheduledFuture timeoutFuture;
    private final ScheduledExecutorService executor;
    private final TimeRangeSource clock;
    private boolean paused = false;
    /**
     * Both start at -1. remainingMillis only has meaning while paused.
     */
    private long deadlineMillis = -1;
    private long remainingMillis = -1;

    public DelayedActionScheduler(ScheduledExecutorService scheduledExecutorService, TimeRangeSource timeRangeSource) {
        super(Collections.emptySet());
        this.executor = scheduledExecutorService;
        this.clock = timeRangeSource;
    }

    private final void scheduleTask(long delayMillis) {
        synchronized (this) {
            ScheduledFuture scheduledFuture = this.timeoutFuture;
            if (scheduledFuture != null && !scheduledFuture.isDone()) {
                // Any unfinished earlier future is cancelled, so only one action is ever pending.
                this.timeoutFuture.cancel(true);
            }
            this.deadlineMillis = this.clock.getMaxValue() + delayMillis;
            this.timeoutFuture = this.executor.schedule(new WeakRunnable(this, null), delayMillis, TimeUnit.MILLISECONDS);
        }
    }

    public final void resume() {
        synchronized (this) {
            if (!this.paused) {
                return;
            }
            // Nothing is rescheduled if the action already ran before the pause or if no time was
            // left.
            if (this.remainingMillis > 0 && this.timeoutFuture.isCancelled()) {
                scheduleTask(this.remainingMillis);
            }
            this.paused = false;
        }
    }

    public final synchronized void postpone(int seconds) {
        if (seconds > 0) {
            long millis = TimeUnit.SECONDS.toMillis(seconds);
            if (this.paused) {
                long remaining = this.remainingMillis;
                // While paused, the smaller positive wait is kept. For example, remaining 8000
                // with 3 seconds becomes 3000, while remaining 2000 stays 2000. A non-positive
                // remaining value is left unchanged.
                this.remainingMillis = remaining <= 0 || millis >= remaining ? remaining : millis;
                return;
            }
            // Reschedule only if the deadline has passed or lies further away than the new delay.
            if (this.clock.getMaxValue() > this.deadlineMillis || this.deadlineMillis - this.clock.getMaxValue() > millis) {
                scheduleTask(millis);
            }
        }
    }

    public final void runNow() {
        synchronized (this) {
            this.paused = false;
            scheduleTask(0L);
        }
    }

    public final void pause() {
        synchronized (this) {
            if (this.paused) {
                return;
            }
            ScheduledFuture scheduledFuture = this.timeoutFuture;
            if (scheduledFuture != null && !scheduledFuture.isCancelled()) {
                this.timeoutFuture.cancel(true);
                this.remainingMillis = this.deadlineMillis - this.clock.getMaxValue();
            } else {
                this.remainingMillis = -1L;
            }
            this.paused = true;
        }
    }
}
