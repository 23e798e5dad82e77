/*
 * Interface for views that take a tint list and a tint mode for their compound drawables.
 */
package okhttp3.internal;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public interface av3 {
    void setSupportCompoundDrawablesTintList(ColorStateList tint);

    void setSupportCompoundDrawablesTintMode(PorterDuff.Mode tintMode);
}
