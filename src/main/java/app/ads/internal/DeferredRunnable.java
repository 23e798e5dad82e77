/*
 * Wraps a PendingAction so that running it calls PendingAction.runPending on that action.
 */
package app.ads.internal;

public final class DeferredRunnable implements Runnable {
    public final PendingAction action;

    public DeferredRunnable(PendingAction pendingAction) {
        this.action = pendingAction;
    }

    public final void run() {
        PendingAction.runPending(this.action);
    }
}
