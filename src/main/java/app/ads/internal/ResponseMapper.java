/*
 * Converter that passes each ResponseData input, with the stored callback and pending future, to
 * ScheduledChain.withTimeout and returns that future.
 */
package app.ads.internal;

public final class ResponseMapper implements Converter {
    public final ScheduledChain responseFactory;
    public final Callback scheduler;
    public final FutureResult pendingResult;

    public ResponseMapper(ScheduledChain scheduledChain, Callback callback, FutureResult futureResult) {
        this.responseFactory = scheduledChain;
        this.scheduler = callback;
        this.pendingResult = futureResult;
    }

    @Override
    public final FutureResult convert(Object input) {
        // The input must be a ResponseData; any other type fails the cast.
        return responseFactory.withTimeout(this.scheduler, this.pendingResult, (ResponseData) input);
    }
}
