/*
 * Applies a ColorStateList tint to a drawable through the platform setTintList call.
 */
package app.ads.internal;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

public final class DrawableTintHelper {
    public static void setTint(Drawable drawable, ColorStateList colorStateList) {
        drawable.setTintList(colorStateList);
    }
}
