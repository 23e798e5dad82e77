/*
 * Chains a list of vg2 futures one after another on executor a, with scheduler b used for
 * timeouts. Method b seeds the chain with li9.h(null), links each item after a by6 failure handler
 * and a cy6 step, then attaches ey6 to the end; a null or empty list only runs ay6. Method e
 * attaches dy6 to the stored future c, and d() clears the volatile flag that f() reports.
 */
package okhttp3.internal;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class fy6 {
    /**
     * Starts true, and d() sets it false; volatile makes that change visible to f() on other
     * threads.
     */
    private volatile boolean d = true;
    private final Executor a;
    private final ScheduledExecutorService b;
    private final vg2 c;

    public fy6(Executor executor, ScheduledExecutorService scheduler, vg2 future) {
        this.a = executor;
        this.b = scheduler;
        this.c = future;
    }

    static void b(fy6 chain, List queue, fi9 callback) {
        if (queue != null && !queue.isEmpty()) {
            vg2 current = li9.h(null);
            Iterator iterator = queue.iterator();
            // Each future runs after the previous one, which may also have failed
            while (iterator.hasNext()) {
                vg2 item = (vg2) iterator.next();
                current = li9.n(li9.f(current, Throwable.class, new by6(callback), chain.a), new cy6(chain, callback, item), chain.a);
            }
            li9.r(current, new ey6(chain, callback), chain.a);
            return;
        }
        chain.a.execute(new ay6(callback));
    }

    static void c(fy6 chain) {
        // Runs zx6 on pd6.e, not on this instance's executor a.
        pd6.e.execute(new zx6(chain));
    }

    /**
     * Hands a non-null responseData to callback.b first, then wraps future with a millisecond
     * timeout read from up5.b.e() on scheduler b.
     */
    final vg2 a(fi9 callback, vg2 future, ox6 responseData) {
        if (responseData != null) {
            callback.b(responseData);
        }
        long timeout = (Long) up5.b.e();
        ScheduledExecutorService scheduledExecutorService = b;
        return li9.o(future, timeout, TimeUnit.MILLISECONDS, scheduledExecutorService);
    }

    final void d() {
        d = false;
    }

    public final void e(fi9 callback) {
        dy6 runnable = new dy6(this, callback);
        Executor safeExecutor = a;
        vg2 result = c;
        li9.r(result, runnable, safeExecutor);
    }

    public final boolean f() {
        return d;
    }
}
