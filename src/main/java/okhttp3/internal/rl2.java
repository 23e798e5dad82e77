/*
 * Static helper that returns a menu item's icon tint list through MenuItem.getIconTintList, which
 * exists from API level 26.
 */
package okhttp3.internal;

import android.content.res.ColorStateList;
import android.view.MenuItem;

public final class rl2 {

    public static ColorStateList getIconTint(MenuItem item) {
        return item.getIconTintList();
    }
}
