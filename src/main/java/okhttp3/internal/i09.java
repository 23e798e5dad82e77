/*
 * Buffers events in a queue and forwards them in batches to a delegate f09. The constructor
 * schedules an h09 task on the given executor, and c() drains the queue into the delegate's b().
 * Queue size is capped by a configured limit. a() is not buffered and goes straight to the
 * delegate.
 */
package okhttp3.internal;

import java.util.Map;
import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

final class i09 implements f09 {
    private final f09 a;
    private final Queue b;
    private final int c;
    private final AtomicBoolean d;

    public i09(f09 delegate, ScheduledExecutorService service) {
        this.a = delegate;
        this.b = new LinkedBlockingQueue();
        // The cap is read once from configuration. The LinkedBlockingQueue itself is unbounded, so
        // the limit holds only through the check in b().
        this.c = ((Integer) xl5.c().a(gn5.y8));
        this.d = new AtomicBoolean(false);
        long delay = (long) ((Integer) xl5.c().a(gn5.x8));
        // A configuration flag picks fixed-delay scheduling, timed from the end of each run, or
        // fixed-rate, timed from each start. The same delay serves as both initial delay and
        // period, in milliseconds.
        if ((Boolean) xl5.c().a(gn5.Wa)) {
            service.scheduleWithFixedDelay(new h09(this), delay, delay, TimeUnit.MILLISECONDS);
        } else {
            service.scheduleAtFixedRate(new h09(this), delay, delay, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Removes and forwards events in insertion order until the queue is seen empty. Events offered
     * during the drain may go out in this pass or the next.
     */
    public static void c(i09 logger) {
        while (!logger.b.isEmpty()) {
            logger.a.b((e09) logger.b.remove());
        }
    }

    @Override
    public final String a(e09 event) {
        return this.a.a(event);
    }

    @Override
    public final void b(e09 event) {
        // Example with a cap of 100: while 100 events are queued, the next event is replaced by
        // one dropped_event marker. Later overflow events are discarded, since d stays true in
        // this class.
        if (this.b.size() >= this.c) {
            // Only the first dropped event is recorded
            if (!this.d.getAndSet(true)) {
                // The marker goes in even though the queue is full, so it can hold one entry past
                // the cap. The incoming event's action, if present, is copied as dropped_action.
                Queue queue = this.b;
                e09 droppedEvent = e09.b("dropped_event");
                Map params = event.j();
                if (params.containsKey("action")) {
                    droppedEvent.a("dropped_action", (String) params.get("action"));
                }
                queue.offer(droppedEvent);
            }
        } else {
            this.b.offer(event);
        }
    }
}
