/*
 * Adapts a Holder3 delegate, cast to AdRequester on every call, into a RequestHandler: one method
 * copies the delegate's ad result into an AdResult, and the other forwards a request.
 */
package app.ads.internal;

final class RequestHandlerAdapter implements RequestHandler {
    private final Holder3 delegate;

    public RequestHandlerAdapter(Holder3 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void populate(AdResult adResult) {
        adResult.result = ((AdRequester) this.delegate).getAdResult();
    }

    @Override
    public final FutureResult handleRequest(RequestInput input) {
        RequestContext requestContext = (RequestContext) input;
        Session2 session = requestContext.session;
        Resolver resolver = requestContext.resolver;
        // Session and resolver come from casting the input to RequestContext, and the third
        // argument is always null here.
        return ((AdRequester) this.delegate).requestAd(session, resolver, null);
    }
}
