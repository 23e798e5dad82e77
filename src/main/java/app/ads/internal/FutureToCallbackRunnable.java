/*
 * Each run reports a future's outcome to a ResultCallback through one of onFailure or onSuccess.
 */
package app.ads.internal;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

final class FutureToCallbackRunnable implements Runnable {

    final ResultCallback callback;

    final Future future;

    FutureToCallbackRunnable(Future future, ResultCallback callback) {
        this.future = future;
        this.callback = callback;
    }

    @Override
    public final void run() {
        Object value;
        Future future = this.future;
        // A FastFailureFuture with a recorded failure is reported directly, skipping the normal
        // get.
        if (future instanceof FastFailureFuture) {
            Throwable failure = FastFailures.failureOf((FastFailureFuture) future);
            if (failure != null) {
                this.callback.onFailure(failure);
                return;
            }
        }
        try {
            value = FutureUtils.getDone(this.future);
        } catch (ExecutionException ex) {
            callback.onFailure(ex.getCause());
            return;
        } catch (RuntimeException | Error th) {
            callback.onFailure(th);
            return;
        }
        // onSuccess runs outside the try, so an exception it throws propagates instead of being
        // routed back through onFailure.
        this.callback.onSuccess(value);
    }

    @Override
    public final String toString() {
        ObjectDescription description = ObjectDescriptions.describe(this);
        description.add(callback);
        return description.toString();
    }
}
