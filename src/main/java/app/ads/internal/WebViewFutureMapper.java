/*
 * Checks that a response holds a web view and, if so, passes on the future captured at
 * construction; the web view itself is not used further.
 */
package app.ads.internal;

public final class WebViewFutureMapper implements Converter {
    public final FutureResult future;

    public WebViewFutureMapper(FutureResult future) {
        this.future = future;
    }

    @Override
    public final FutureResult convert(Object response) throws FailureResult {
        // A response of any other type throws ClassCastException here, before the null check.
        AdWebView adWebView = (AdWebView)response;

        if (adWebView == null) {
            throw new FailureResult(1, "Retrieve Web View from image ad response failed.");
        } else {
            return future;
        }
    }
}
