/*
 * Returns a view's accessibility pane title; View.getAccessibilityPaneTitle requires Android API
 * level 28 or higher.
 */
package app.ads.internal;

import android.view.View;

public final class ViewAccessibility {
    public static CharSequence getPaneTitle(View view) {
        return view.getAccessibilityPaneTitle();
    }
}
