/*
 * Static helper that sets the mixed-content mode on a WebSettings object.
 */
package okhttp3.internal;

import android.webkit.WebSettings;

public final class ke4 {

    public static void a(WebSettings settings, int mode) {
        settings.setMixedContentMode(mode);
    }
}
