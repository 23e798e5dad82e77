/*
 * Static wrapper that returns the display cutout reported by the given window insets.
 */
package app.ads.internal;

import android.view.DisplayCutout;
import android.view.WindowInsets;

public final class DisplayCutoutHelper {
    public static DisplayCutout getDisplayCutout(WindowInsets windowInsets) {
        return windowInsets.getDisplayCutout();
    }
}
