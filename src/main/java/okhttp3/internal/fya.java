/*
 * Static helper that returns whether the given Display reports HDR through Display.isHdr().
 */
package okhttp3.internal;

import android.view.Display;

public final class fya {
    public static boolean a(Display display) {
        return display.isHdr();
    }
}
