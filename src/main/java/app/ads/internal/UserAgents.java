package app.ads.internal;

import android.content.Context;
import android.webkit.WebSettings;

/**
 * User-Agent strings sent to the video and catalogue sites: a desktop Chrome, a mobile Chrome,
 * a desktop Firefox, and the device's own WebView agent.
 */
public class UserAgents {

    /** Desktop Chrome on Windows. */
    public static String desktopChrome() {
        return "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/135.0.0.0 Safari/537.36";
    }

    /** The agent of the device's WebView; the desktop agent when the WebView cannot tell. */
    public static String webView(Context context) {
        try {
            String agent = WebSettings.getDefaultUserAgent(context);
            if (agent != null && agent.length() > 0) {
                return agent;
            }
        } catch (Exception ignored) {
        }
        String agent = System.getProperty("http.agent");
        return agent != null && agent.length() > 0 ? agent : desktopChrome();
    }

    /** Mobile Chrome on Android. */
    public static String mobileChrome() {
        return "Mozilla/5.0 (Linux; Android 10; K) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/135.0.0.0 Mobile Safari/537.36";
    }

    /** Desktop Firefox on Windows. */
    public static String firefox() {
        return "Mozilla/5.0 (Windows NT 10.0; Win64; x64; rv:137.0) Gecko/20100101 Firefox/137.0";
    }
}
