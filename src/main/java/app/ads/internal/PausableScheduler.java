package app.ads.internal;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Runs a single delayed task whose countdown is suspended while paused and
 * continued with the remaining delay once resumed.
 */
public final class PausableScheduler implements ForegroundStateListener {

  /**
   * Fields are assigned before registering because the state monitor may call setPaused on this
   * instance as soon as it is added.
   */
  private final ScheduledExecutorService executor;
  private final TimeRangeSource clock;

  private ScheduledFuture scheduledTask;
  // Time at which the scheduled task is due; -1 until a task is scheduled
  private long deadlineMillis = -1;
  // Delay left at the moment of pausing; -1 if there is nothing to resume
  private long remainingMillis = -1;

  private Runnable task = null;

  private boolean paused = false;

  public PausableScheduler(ScheduledExecutorService executor, TimeRangeSource clock) {
    this.executor = executor;
    this.clock = clock;
    AppServices.getStateMonitor().addListener(this);
  }

  // Called with true to resume and with false to pause.
  @Override
  public final void setPaused(boolean paused) {
    if (paused) {
      resume();
    } else {
      pause();
    }
  }

  final void pause() {
    synchronized (this) {
      if (paused) {
        return;
      }
      if (scheduledTask == null || scheduledTask.isDone()) {
        remainingMillis = -1;
      } else {
        scheduledTask.cancel(true);
        // The clock reading that schedule added the timeout to is subtracted here. Example:
        // deadline 15000 and a reading of 12000 leave 3000 ms for resume.
        remainingMillis = deadlineMillis - clock.getMaxValue();
      }

      paused = true;
    }
  }

  final void resume() {
    synchronized (this) {
      if (!paused) {
        return;
      }

      // A task that finished before the pause, or a remaining delay of zero or less, is not
      // scheduled again.
      if (remainingMillis > 0 && scheduledTask != null && scheduledTask.isCancelled()) {
        scheduledTask = executor.schedule(task, remainingMillis, TimeUnit.MILLISECONDS);
      }

      paused = false;
    }
  }

  public final void schedule(int timeoutMillis, Runnable task) {
    synchronized (this) {
      this.task = task;
      deadlineMillis = clock.getMaxValue() + timeoutMillis;
      scheduledTask = executor.schedule(task, timeoutMillis, TimeUnit.MILLISECONDS);
    }
  }
}
