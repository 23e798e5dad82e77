package app.ads.internal;

import android.content.Context;
import android.text.Html;
import android.webkit.WebSettings;

/**
 * Text helpers: Titles.plainText turns a title taken from page HTML into plain text for searches; webViewUserAgent gives the
 * User-Agent of the device's WebView.
 */
public class TextHelpers {

    public static class Titles {
        public static String plainText(String title) {
            if (title == null) {
                return null;
            }
            // Decodes entities such as &amp; or &#039; and drops any tags left in the text.
            return Html.fromHtml(title).toString().replace('\u00a0', ' ').trim();
        }
    }

    public static String webViewUserAgent(Context context) {
        try {
            return WebSettings.getDefaultUserAgent(context);
        } catch (Exception e) {
            // No WebView available: fall back to the agent of the Java HTTP stack.
            String agent = System.getProperty("http.agent");
            return agent != null ? agent : "";
        }
    }
}
