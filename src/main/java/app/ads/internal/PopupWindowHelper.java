/*
 * Static helper that sets whether a popup window overlaps its anchor view.
 */
package app.ads.internal;

import android.widget.PopupWindow;

public final class PopupWindowHelper {
  public static void setOverlapAnchor(PopupWindow popupWindow, boolean overlapAnchor) {
    popupWindow.setOverlapAnchor(overlapAnchor);
  }
}
