/*
 * Async task with fixed priority 25 whose produce returns an already completed future holding a
 * ResponseSignal for the stored response.
 */
package app.ads.internal;

public final class ProviderFactory7 implements AsyncTask {
    private final Response response;

    ProviderFactory7(Response response) {
        this.response = response;
    }

    public final int getPriority() {
        return 25;
    }

    public final FutureResult produce() {
        return Futures2.immediateFuture(new ResponseSignal(this.response));
    }
}
