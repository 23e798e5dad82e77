/*
 * Provides the API 21 versions of several platform helpers: a Material alert dialog theme, the
 * process CookieManager, a WebResourceResponse that carries a status and headers, and an ik6
 * wrapper around an ad web view. b() first calls xpa.r(). It returns null whenever qpa.e() holds;
 * otherwise it fetches the CookieManager.
 */
package okhttp3.internal;

import android.annotation.TargetApi;
import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.WebResourceResponse;

import java.io.InputStream;
import java.util.Map;

@TargetApi(value=21)
public class xqa
extends kw4 {
    @Override
    public final int a() {
        return android.R.style.Theme_Material_Dialog_Alert;
    }

    @Override
    public final CookieManager b(Context context) {
        xpa.r();
        if (qpa.e()) {
            return null;
        }
        // Catching Throwable rather than Exception means errors from the platform lookup are also
        // logged and reported and then become null, so callers of b() must handle null.
        try {
            return CookieManager.getInstance();
        }
        catch (Throwable throwable) {
            bd6.e("Failed to obtain CookieManager.", throwable);
            xpa.q().v(throwable, "ApiLevelUtil.getCookieManager");
            return null;
        }
    }

    @Override
    public final WebResourceResponse c(String mimeType, String encoding, int statusCode, String reasonPhrase, Map responseHeaders, InputStream data) {
        return new WebResourceResponse(mimeType, encoding, statusCode, reasonPhrase, responseHeaders, data);
    }

    @Override
    public final lj6 d(bj6 adWebView, lk5 requestOptions, boolean flag, i38 resourceCallback) {
        return new ik6(adWebView, requestOptions, flag, resourceCallback);
    }

    public xqa() {
        super(null);
    }
}
