/*
 * ScheduledFuture that pairs the future returned by f() with a scheduled task. cancel stops the
 * scheduled task only when cancelling f() succeeded. getDelay and compareTo answer from the
 * scheduled task, and compareTo requires a Delayed argument.
 */
package okhttp3.internal;

import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

final class yi9 extends di9 implements ScheduledFuture {

    private final ScheduledFuture c;

    public yi9(vg2 futureResult, ScheduledFuture scheduled) {
        super(futureResult);
        this.c = scheduled;
    }

    public final boolean cancel(boolean mayInterruptIfRunning) {
        boolean cancelled = f().cancel(mayInterruptIfRunning);
        if(cancelled) {
            c.cancel(mayInterruptIfRunning);
        }
        return cancelled;
    }

    public final int compareTo(Object other) {
        return c.compareTo((Delayed)other);
    }

    public final long getDelay(TimeUnit timeUnit) {
        return c.getDelay(timeUnit);
    }

}
