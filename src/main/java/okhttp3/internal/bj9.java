/*
 * Helpers that adapt executors. a reuses a service that already is a vi9, wraps scheduled services
 * in aj9 and all others in xi9. b returns the shared xh9 instance. c returns that instance
 * unwrapped and pairs any other executor with the kg9 future in a wi9.
 */
package okhttp3.internal;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

public final class bj9 {
    public static vi9 a(ExecutorService service) {
        return service instanceof vi9 ? (vi9) service
                : service instanceof ScheduledExecutorService ? new aj9((ScheduledExecutorService) service)
                : new xi9(service);
    }

    public static Executor b() {
        return xh9.INSTANCE;
    }

    static Executor c(Executor executor, kg9 future) {
        // Null executors fail here with NullPointerException.
        executor.getClass();
        if (executor == xh9.INSTANCE) {
            return executor;
        }
        return new wi9(executor, future);
    }
}
