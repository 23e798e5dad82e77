/*
 * Forwards a refresh to the ad web view's current refresh listener, and does nothing when no
 * listener is set.
 */
package app.ads.internal;

public final class ListenerForwarder implements Refreshable2 {
    public final AdWebView adView;

    public ListenerForwarder(AdWebView adWebView) {
        this.adView = adWebView;
    }

    @Override
    public final void refresh() {
        AdWebView adWebView = this.adView;
        if (adWebView.getRefreshListener() != null) {
            adWebView.getRefreshListener().refresh();
        }
    }
}
