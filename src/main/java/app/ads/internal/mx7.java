/*
 * Callback that ignores all four arguments and calls n0 on the host's field d when that field is
 * not null.
 */
package app.ads.internal;

public final class mx7 implements tk6 {
    public final baa b;

    public mx7(baa host) {
        this.b = host;
    }

    @Override
    public final void a(boolean value, int code, String flag, String message) {
        bj6 webView = b.d;
        if (webView != null) {
            webView.n0();
        }
    }
}
