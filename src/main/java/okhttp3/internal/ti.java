/*
 * Static helper that sets a ColorStateList as the tint of a CompoundButton's button drawable.
 */
package okhttp3.internal;

import android.content.res.ColorStateList;
import android.widget.CompoundButton;

public final class ti {
    public static void setTint(CompoundButton compoundButton, ColorStateList tint) {
        compoundButton.setButtonTintList(tint);
    }
}
