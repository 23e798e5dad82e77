/*
 * Forwards to ViewParent.onStartNestedScroll and returns whether the parent accepts the nested
 * scroll.
 */
package app.ads.internal;

import android.view.View;
import android.view.ViewParent;

public final class ViewParentCompat {
  public static boolean startNestedScroll(ViewParent viewParent, View target, View child, int axes) {
    return viewParent.onStartNestedScroll(target, child, axes);
  }
}
