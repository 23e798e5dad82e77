/*
 * Adapts an existing vg2 future to the ai9 type and adds no state of its own. Cancelling the
 * wrapper cancels the delegate, listeners go to the delegate's e, and results, timeouts and
 * exceptions from either get come straight from it.
 */
package okhttp3.internal;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/** Forwards every call to the wrapped future. */
final class bi9 extends ai9 {
    private final vg2 i;

    bi9(vg2 delegate) {
        // getClass() throws NullPointerException for a null delegate, so construction fails at
        // once instead of at the first forwarded call.
        delegate.getClass();
        this.i = delegate;
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        return i.cancel(mayInterruptIfRunning);
    }

    @Override
    public final void e(Runnable runnable, Executor executor) {
        i.e(runnable, executor);
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        return i.get();
    }

    @Override
    public final Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return i.get(timeout, unit);
    }

    @Override
    public final boolean isCancelled() {
        return i.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return i.isDone();
    }

    @Override
    public final String toString() {
        return i.toString();
    }
}
