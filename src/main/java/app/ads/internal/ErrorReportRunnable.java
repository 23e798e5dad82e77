/*
 * Runnable that, each time it runs, creates a new ErrorCodeException with code 3 and passes it to
 * the stored callback's onError.
 */
package app.ads.internal;

public final class ErrorReportRunnable implements Runnable {
    public final Callback callback;

    public ErrorReportRunnable(Callback callback) {
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ErrorCodeException newError = new ErrorCodeException(3);
        this.callback.onError(newError);
    }
}
