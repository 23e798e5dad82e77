/*
 * Handles page events for LumexWeb's WebView. When a page finishes, it starts playback unless a
 * season and episode are pending, then hides the loader. Web links are held back behind a dialog
 * whose negative button, through OpenLinkListener, opens the URL in an external ACTION_VIEW
 * activity.
 */
package ua.valnono.solutions;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class LinkWebViewClient extends WebViewClient {

    final LumexWeb owner;

    LinkWebViewClient(LumexWeb owner) {
        this.owner = owner;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // If either value is 0, no playlist pick is pending, so playback starts here; otherwise
        // the console handler's script in LumexWeb starts it after choosing the season and
        // episode.
        if (!(LumexWeb.season > 0 & LumexWeb.episode > 0))
            owner.webView.evaluateJavascript("videojs.getPlayers().vjs_video_3.play()", null);
        owner.hideLoader();
    }

    public static void openLinkFromDialog(WebView webView, String url, DialogInterface dialogInterface, int i) {
        openInBrowser(webView, url, dialogInterface, i);
    }

    private static void openInBrowser(WebView webView, String url, DialogInterface dialogInterface, int i) {
        Context context = webView.getContext();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        context.startActivity(intent);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning true stops the WebView from loading the link; a null or non-web URL returns
        // false and loads in place.
        if (url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
            AlertDialog.Builder alert = new AlertDialog.Builder(owner)
                    .setTitle("Открыть в браузере?")
                    .setMessage("Ставки и азартные игры ЗЛО! Не переходи по ссылкам!")
                    .setPositiveButton("ЗАКРЫТЬ", new CloseDialogListener(this))
                    .setNegativeButton("ОТКРЫТЬ", new OpenLinkListener(view, url));
            alert.show();
            return true;
        }
        return false;
    }
}
