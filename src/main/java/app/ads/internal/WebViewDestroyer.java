/*
 * Runnable that destroys the WebView it took from its owner at construction, not whatever WebView
 * the owner holds at run time.
 */
package app.ads.internal;

import android.webkit.WebView;

final class WebViewDestroyer implements Runnable {

    private final WebView webView;

    final WebViewOwner outer;

    WebViewDestroyer(WebViewOwner owner) {
        this.outer = owner;
        webView = WebViewOwner.getWebView(owner);
    }

    @Override
    public final void run() {
        webView.destroy();
    }
}
