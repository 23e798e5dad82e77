/*
 * Converter that binds an ad slot, a request batch and a listener at construction. Each convert
 * call then hands them, along with its input, to RequestProvider.create.
 */
package app.ads.internal;

public final class RequestMapper implements Converter {
    public final RequestProvider provider;
    public final RequestBatch params;
    public final AdResponse2 adSlot;
    public final ResultListener2 listener;

    public RequestMapper(RequestProvider requestProvider, AdResponse2 adResponse, RequestBatch requestBatch, ResultListener2 resultListener) {
        this.provider = requestProvider;
        this.adSlot = adResponse;
        this.params = requestBatch;
        this.listener = resultListener;
    }

    @Override
    public final FutureResult convert(Object obj) throws WebViewInitException {
        // The input object is passed through untouched. Any WebViewInitException from create
        // propagates to the caller.
        return this.provider.create(this.adSlot, this.params, this.listener, obj);
    }
}
