/*
 * Runnable that captures a position and a dropped-frame count at construction. When run, it passes
 * both to the dispatcher's forwardDroppedFrames, so the call can be queued for later execution.
 */
package okhttp3.internal;

public final class ForwardDroppedFramesTask implements Runnable {
    public final int count;
    public final EventDispatcher dispatcher;
    public final long position;

    public ForwardDroppedFramesTask(EventDispatcher eventDispatcher, long position, int count) {
        this.dispatcher = eventDispatcher;
        this.position = position;
        this.count = count;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.dispatcher.forwardDroppedFrames(this.position, this.count);
    }
}
