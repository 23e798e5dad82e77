/*
 * Routes the URL-only shouldInterceptRequest overload to the inherited N0 helper, passing the
 * view, the URL and null.
 */
package okhttp3.internal;

import android.webkit.WebResourceResponse;
import android.webkit.WebView;

public final class gk6 extends hk6 {
    public gk6(bj6 adWebView, lk5 callbacks, boolean enabled, i38 extras) {
        super(adWebView, callbacks, enabled, extras);
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView webView, String url) {
        return N0(webView, url, null);
    }
}
