/*
 * Interface for applying a tint as one color int, a ColorStateList, or a PorterDuff mode.
 */
package app.ads.internal;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public interface wu3 {

    public void setTint(int tintColor);

    public void setTintList(ColorStateList tint);

    public void setTintMode(PorterDuff.Mode tintMode);
}
