/*
 * Deferred task that, when run, executes the stored script in the stored WebView through
 * WebScriptOwner.runScript.
 */
package app.ads.internal;

import android.webkit.WebView;

final class WebViewScriptRunnable implements Runnable {
    final WebScriptOwner owner;
    final String script;
    final WebView webView;

    WebViewScriptRunnable(WebScriptOwner owner, WebView webView, String script) {
        this.owner = owner;
        this.webView = webView;
        this.script = script;
    }

    @Override
    public final void run() {
        WebScriptOwner.runScript(this.webView, this.script);
    }
}
