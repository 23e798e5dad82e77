/*
 * When run, passes the starter's tracker to ActiveViewTracker2.create and starts the result.
 */
package app.ads.internal;

public final class StartTaskRunnable implements Runnable {
    public final TrackerStarter starter;

    public StartTaskRunnable(TrackerStarter trackerStarter) {
        this.starter = trackerStarter;
    }

    @Override
    public final void run() {
        ActiveViewTracker2.create(this.starter.tracker).start();
    }
}
