/*
 * resumeWith passes the value on to the delegate continuation only when claimDecision finds the
 * decision already at 1; starting from 0 it just records 2 and returns. resume simply forwards to
 * resumeWith.
 */
package app.ads.internal;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class DecisionCoroutine<T> extends ScopedCoroutine<T> {
    private static final AtomicIntegerFieldUpdater DECISION_UPDATER = AtomicIntegerFieldUpdater.newUpdater(DecisionCoroutine.class, "_decision");
    private volatile int _decision;

    @Override
    protected void resume(Object value) {
        resumeWith(value);
    }

    // Moves the decision from 0 to 2; returns false when it was already 1 and throws for any other state.
    private final boolean claimDecision() {
        AtomicIntegerFieldUpdater updater = DECISION_UPDATER;
        do {
            int current = updater.get(this);
            if (current != 0) {
                if (current != 1) {
                    throw new IllegalStateException("Already resumed".toString());
                }
                return false;
            }
        } while (!DECISION_UPDATER.compareAndSet(this, 0, 2));
        return true;
    }

    @Override
    protected void resumeWith(Object value) {
        if (claimDecision()) {
            return;
        }
        // The value first goes through ResultRecovery.recover with the delegate continuation, then
        // to resumeCancellable on the delegate as unwrapped by RxDelegates.delegateUnwrap.
        Dispatching.resumeCancellable(RxDelegates.delegateUnwrap(delegateContinuation), ResultRecovery.recover(value, delegateContinuation), null, 2, null);
    }
}
