/*
 * Static helper that forwards to View.setDefaultFocusHighlightEnabled, a method that requires API
 * level 26.
 */
package app.ads.internal;

import android.view.View;

public final class FocusHighlightUtil {
   public static void setFocusHighlightEnabled(View view, boolean enabled) {
      view.setDefaultFocusHighlightEnabled(enabled);
   }
}
