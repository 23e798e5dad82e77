/*
 * Runnable that, when run, delivers the stored Result to the stored ResultHandler, passing null as
 * the first deliver argument.
 */
package app.ads.internal;

public final class CallbackRunnable implements Runnable {
    public final ResultHandler target;
    public final Result callback;

    public CallbackRunnable(ResultHandler resultHandler, Scheduler scheduler, Result result) {
        this.target = resultHandler;
        this.callback = result;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.target.deliver(null, this.callback);
    }
}
