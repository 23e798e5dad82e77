/*
 * Asks a CookieManager whether the given WebView accepts third-party cookies, a call available
 * from API 21.
 */
package okhttp3.internal;

import android.webkit.CookieManager;
import android.webkit.WebView;

public final class xr3 {
    public static boolean a(CookieManager cookieManager, WebView webView) {
        return cookieManager.acceptThirdPartyCookies(webView);
    }
}
