/*
 * Reports the outcome of one tagged future to the listener of the task runner reached through the
 * chain's owner. On success it passes the request; on failure it passes the request with its
 * error.
 */
package app.ads.internal;

final class FutureResultCallback implements Callback {
    final FutureChain owner;
    final TaggedFuture request;

    FutureResultCallback(FutureChain owner, TaggedFuture request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public final void onFailure(Throwable e) {
        TaskRunner.getListener(owner.owner).onFailed(request, e);
    }

    @Override
    public final void onSuccess(Object result) {
        TaggedFuture request = this.request;
        TaskRunner.getListener(owner.owner).onSucceeded(request);
    }
}
