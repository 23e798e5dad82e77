/*
 * Keeps the dispatcher, store and scheduler supplied by its creator.
 */
package app.ads.internal;

import android.os.Handler;
import android.os.Looper;

public final class DispatchController {
    /**
     * Bound to the main looper, so anything posted through this handler runs on the UI thread; one
     * handler is created per controller.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Dispatcher dispatcher;
    private final Store store;
    private final Scheduler scheduler;

    public DispatchController(Dispatcher dispatcher, Store store, Scheduler scheduler) {
        this.dispatcher = dispatcher;
        this.store = store;
        this.scheduler = scheduler;
    }
}
