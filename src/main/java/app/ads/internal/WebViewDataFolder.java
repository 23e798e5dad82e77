package app.ads.internal;

import android.os.Build;
import android.webkit.WebView;

/**
 * Gives a process other than the main one its own WebView data folder, since two processes may
 * not share one.
 */
public final class WebViewDataFolder {
    public static void setSuffix(String processName) {
        if (Build.VERSION.SDK_INT >= 28) {
            WebView.setDataDirectorySuffix(processName);
        }
    }
}
