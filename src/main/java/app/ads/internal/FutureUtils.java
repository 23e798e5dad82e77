/*
 * Blocks until a Future completes, waiting through interrupts and setting the thread's interrupt
 * flag again once the wait ends.
 */
package app.ads.internal;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class FutureUtils {
    public static Object getUninterruptibly(Future future) throws ExecutionException {
        boolean interrupted = false;
        while (true) {
            try {
                Object result = future.get();
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                return result;
            } catch (InterruptedException e) {
                // An interrupt only sets this flag, and the loop calls get again, so the wait
                // continues until the future finishes.
                interrupted = true;
            } catch (Throwable th) {
                // The interrupt status is restored before rethrowing, so an ExecutionException or
                // a cancellation still leaves it set for the caller.
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                throw th;
            }
        }
    }
}
