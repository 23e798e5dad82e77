/*
 * Static helper that passes both ints straight to View.setScrollIndicators, which exists from API
 * 23 and uses the second as its mask.
 */
package app.ads.internal;

import android.view.View;

public final class ScrollIndicatorCompat {
    public static void setScrollIndicators(View view, int startScrollIndicators, int endScrollIndicators) {
        view.setScrollIndicators(startScrollIndicators, endScrollIndicators);
    }
}
