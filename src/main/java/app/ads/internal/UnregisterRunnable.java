/*
 * Removes the stored listener entry from the app registry when run.
 */
package app.ads.internal;

final class UnregisterRunnable implements Runnable {
    final ListenerEntry entry;

    UnregisterRunnable(ListenerEntry listenerEntry) {
        this.entry = listenerEntry;
    }

    public final void run() {
        AppServices.getRegistry().unregister(this.entry);
    }
}
