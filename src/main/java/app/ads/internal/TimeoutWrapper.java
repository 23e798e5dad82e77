/*
 * Wraps another AsyncTask so that its fetch future gets an optional time limit, and any failure,
 * including a timeout, is handed to ErrorFallback. size passes straight through to the wrapped
 * task.
 */
package app.ads.internal;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * A decorator that wraps a AsyncTask, and imposes a time restriction on
 * it's .fetch call.
 */
public final class TimeoutWrapper implements AsyncTask {
    private final AsyncTask delegate;
    private final long timeoutMillis;
    private final ScheduledExecutorService executor;

    public TimeoutWrapper(AsyncTask delegate, long timeoutMillis, ScheduledExecutorService executor) {
        this.delegate = delegate;
        this.timeoutMillis = timeoutMillis;
        this.executor = executor;
    }

    @Override
    public final int size() {
        return delegate.size();
    }

    @Override
    public final FutureResult fetch() {
        FutureResult input = delegate.fetch();
        // A limit of 0 or less applies no timeout. For a limit of 500, the future is bounded to
        // 500 ms on the given scheduler.
        if (timeoutMillis > 0) {
            input = Futures2.withTimeout(input, timeoutMillis, TimeUnit.MILLISECONDS, executor);
        }
        // Catches every Throwable, including the timeout, and runs the fallback on
        // Defaults.EXECUTOR.
        return Futures2.catching(input, Throwable.class, ErrorFallback.INSTANCE, Defaults.EXECUTOR);
    }
}
