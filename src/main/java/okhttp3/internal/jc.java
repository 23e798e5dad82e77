/*
 * Carries the cause for a cancelled continuation and creates a CancellationException naming the
 * continuation when no cause is given.
 */
package okhttp3.internal;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class jc extends jh {
    /**
     * The updater requires _resumed to be a volatile int field, as declared.
     */
    private static final AtomicIntegerFieldUpdater c = AtomicIntegerFieldUpdater.newUpdater(jc.class, "_resumed");
    private volatile int _resumed = 0;

    public jc(ok<?> continuation, Throwable cause, boolean handled) {
        super(cause == null ? new CancellationException("Continuation " + continuation + " was cancelled normally") : cause, handled);
    }

    public final boolean c() {
        // Atomically flips _resumed from 0 to 1, so only the first caller gets true.
        return c.compareAndSet(this, 0, 1);
    }
}
