/*
 * Runnable that calls onComplete on the owner's callback, but only if the owner has a callback
 * when run executes.
 */
package app.ads.internal;

final class OwnerCleanupTask implements Runnable {
    final TaskOwner owner;

    OwnerCleanupTask(TaskOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        TaskOwner owner2 = this.owner;
        if (TaskOwner.getCallback(owner2) != null) {
            TaskOwner.getCallback(owner2).onComplete();
        }
    }
}
