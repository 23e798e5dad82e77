/*
 * Static helper that applies an icon tint list to a menu item and returns the result of
 * setIconTintList, a method available from API 26.
 */
package okhttp3.internal;

import android.content.res.ColorStateList;
import android.view.MenuItem;

public final class pl2 {
    public static MenuItem a(MenuItem menuItem, ColorStateList colorStateList) {
        return menuItem.setIconTintList(colorStateList);
    }
}
