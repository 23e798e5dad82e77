/*
 * When run, calls onMediaEvent on the stored MediaEventListener with 0, the owner's mediaPeriod,
 * the load event data and the load info. mediaPeriod is read at run time, not when the runnable is
 * built.
 */
package app.ads.internal;

public final class ReportRunnable implements Runnable {
    public ReportRunnable(
            MediaEventDispatcher owner, MediaEventListener executor, LoadEventData callback, MediaLoadInfo listener) {
        this.owner = owner;
        this.executor = executor;
        this.callback = callback;
        this.listener = listener;
    }

    @Override
    public final void run() {
        executor.onMediaEvent(
                0, owner.mediaPeriod, callback, listener);
    }

    public final MediaEventDispatcher owner;
    public final MediaEventListener executor;
    public final LoadEventData callback;
    public final MediaLoadInfo listener;
}
