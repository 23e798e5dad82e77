/*
 * Static helper around WindowInsets.
 */
package app.ads.internal;

import android.view.WindowInsets;

public final class WindowInsetsHelper2 {
    public static WindowInsets consumeStableInsets(WindowInsets windowInsets) {
        // Returns a copy of the insets with the stable insets consumed, leaving the argument
        // unchanged.
        return windowInsets.consumeStableInsets();
    }
}
