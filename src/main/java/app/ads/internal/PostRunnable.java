package app.ads.internal;

/**
 * Runnable that, when run, calls forwardSize on the stored dispatcher with the SizeInfo captured
 * at construction.
 */
public final class PostRunnable implements Runnable {
    public final EventDispatcher dispatcher;
    public final SizeInfo sizeInfo;

    public PostRunnable(EventDispatcher dispatcher, SizeInfo sizeInfo) {
        this.dispatcher = dispatcher;
        this.sizeInfo = sizeInfo;
    }

    @Override
    public final void run() {
        dispatcher.forwardSize(sizeInfo);
    }
}
