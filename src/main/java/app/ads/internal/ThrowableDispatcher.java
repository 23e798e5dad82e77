/*
 * Captures a failure handler and a throwable, and delivers the throwable to the handler on
 * whichever thread runs it.
 */
package app.ads.internal;

public final class ThrowableDispatcher implements Runnable {
    public final FailureHandler task;
    public final Throwable throwable;

    public ThrowableDispatcher(FailureHandler failureHandler, Throwable throwable) {
        this.task = failureHandler;
        this.throwable = throwable;
    }

    @Override
    public final void run() {
        this.task.handle(this.throwable);
    }
}
