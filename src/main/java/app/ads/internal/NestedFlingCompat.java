/*
 * Passes a nested fling, with its velocities and consumed flag, straight to the parent's
 * onNestedFling and returns the parent's answer.
 */
package app.ads.internal;

import android.view.View;
import android.view.ViewParent;

public final class NestedFlingCompat {
    public static boolean dispatchNestedFling(ViewParent viewParent, View view, float velocityX, float velocityY, boolean consumed) {
        return viewParent.onNestedFling(view, velocityX, velocityY, consumed);
    }
}
