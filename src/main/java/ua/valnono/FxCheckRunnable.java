/*
 * A posted task that calls UpdateCallback's static showOfflineFrom with the callback it was built
 * with.
 */
package ua.valnono;

public final class FxCheckRunnable implements Runnable {

    public final UpdateCallback owner;

    public FxCheckRunnable(UpdateCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        UpdateCallback.showOfflineFrom(this.owner);
    }
}
