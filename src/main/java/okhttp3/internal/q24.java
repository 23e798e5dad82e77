/*
 * Static helper that forwards a nested pre-scroll of dx, dy to the view. It returns true when a
 * parent consumed part of the scroll, filling consumed with the amounts.
 */
package okhttp3.internal;

import android.view.View;

public final class q24 {

    public static boolean a(View v, int dx, int dy, int[] consumed, int[] offsetInWindow) {
        return v.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }

}
