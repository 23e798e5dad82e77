/*
 * Static helper returning the view's scroll indicator flags as a bit mask.
 */
package okhttp3.internal;

import android.view.View;

public final class k34 {
    public static int a(View view) {
        return view.getScrollIndicators();
    }
}
