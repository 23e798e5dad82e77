/*
 * Runs one request's attempts through handlers and exposes a single future for the overall result.
 * Only the first enqueue call does any work. It fails the result at once when the request lists no
 * attempts. Otherwise it stores the request, creates a p78 session, registers the attempts with
 * storage and starts attempts while the session allows more. Each attempt goes to the first
 * handler that accepts it, found through the resolver by the attempt's kind and one of its ids.
 * The handler's future is bounded by the attempt's timeout, tracked in storage and given an l78
 * callback on the executor.
 */
package okhttp3.internal;

import java.util.Iterator;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class m78 {
    private final Executor executor;
    private final e88 storage;
    private final r19 reporter;
    private final ScheduledExecutorService scheduler;
    private final rx6 resolver;
    /**
     * Makes enqueue run its setup once; later calls only return resultFuture and ignore their
     * request.
     */
    private final AtomicBoolean started = new AtomicBoolean();
    private p78 session;
    private zu8 request;
    private final dj9 resultFuture = dj9.create();

    m78(
            Executor executor,
            ScheduledExecutorService scheduler,
            rx6 resolver,
            e88 storage,
            r19 reporter) {
        this.executor = executor;
        this.scheduler = scheduler;
        this.resolver = resolver;
        this.storage = storage;
        this.reporter = reporter;
    }

    /**
     * Gives other code in this package static access to the session and to runAttempt.
     */
    static p78 getSession(m78 dispatcher) {
        return dispatcher.session;
    }

    static void dispatchAttempt(m78 dispatcher, ku8 attempt) {
        dispatcher.runAttempt(attempt);
    }

    private vg2 createAttemptFuture(final ku8 attempt) {
        synchronized (this) {
            Iterator<String> iterator = attempt.ids.iterator();

            while (iterator.hasNext()) {
                String id = iterator.next();
                d48 handler = this.resolver.find(attempt.kind, id);
                if (handler != null && handler.canHandle(this.request, attempt)) {
                    vg2 future = handler.handle(this.request, attempt);
                    return li9.withTimeout(future, attempt.timeoutMs, TimeUnit.MILLISECONDS, this.scheduler);
                }
            }

            // No id resolved to a handler that accepts the attempt, so the attempt fails at once
            // with ru7(3).
            return li9.immediateFailedFuture(new ru7(3));
        }
    }

    private void runAttempt(final ku8 attempt) {
        // A null attempt starts nothing.
        if (attempt != null) {
            vg2 future = this.createAttemptFuture(attempt);
            this.storage.track(this.request, attempt, future, this.reporter);
            li9.addCallback(future, new l78(this, attempt), this.executor);
        }
    }

    public vg2 enqueue(zu8 request) {
        synchronized (this) {
            if (!this.started.getAndSet(true)) {
                if (request.details.attempts.isEmpty()) {
                    this.resultFuture.setException(new i88(3, l88.describe(request)));
                } else {
                    this.request = request;
                    this.session =
                            new p78(
                                    request, this.storage, this.resultFuture);
                    this.storage.register(request.details.attempts);

                    // runAttempt runs while this lock is held; Java monitors are reentrant, so the
                    // synchronized block in createAttemptFuture does not block.
                    while (this.session.canStartMore()) {
                        ku8 attempt = this.session.next();
                        this.runAttempt(attempt);
                    }
                }
            }

            return this.resultFuture;
        }
    }
}
