/*
 * Delegates to View.computeSystemWindowInsets, which writes the insets the view consumes into
 * systemInsets and returns the remaining insets.
 */
package app.ads.internal;

import android.graphics.Rect;
import android.view.View;
import android.view.WindowInsets;

public final class WindowInsetsHelper {
    public static WindowInsets computeInsets(View view, WindowInsets insets, Rect systemInsets) {
        return view.computeSystemWindowInsets(insets, systemInsets);
    }
}
