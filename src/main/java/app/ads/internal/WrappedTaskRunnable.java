/*
 * Lets a BackgroundTask run as a Runnable by calling its execute method.
 */
package app.ads.internal;

public final class WrappedTaskRunnable implements Runnable {
    public final BackgroundTask target;

    public WrappedTaskRunnable(BackgroundTask backgroundTask) {
        this.target = backgroundTask;
    }

    @Override
    public final void run() {
        this.target.execute();
    }
}
