/*
 * Holds the WebView and URL captured when the link dialog is built, and on a click forwards both
 * to LinkWebViewClient.openLinkFromDialog.
 */
package ua.valnono.solutions;

import android.content.DialogInterface;
import android.webkit.WebView;

public final class OpenLinkListener implements DialogInterface.OnClickListener {
    public final WebView view;
    public final String url;

    public OpenLinkListener(WebView view, String url) {
        this.view = view;
        this.url = url;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        LinkWebViewClient.openLinkFromDialog(view, url, dialogInterface, i);
    }
}
