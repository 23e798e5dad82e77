/*
 * Static helper that passes tooltip text to MenuItem.setTooltipText and returns its result.
 */
package app.ads.internal;

import android.view.MenuItem;

public final class MenuItemCompat {

    public static MenuItem setTooltip(
            MenuItem menuItem, CharSequence tooltipText) {
        return menuItem.setTooltipText(tooltipText);
    }

}
