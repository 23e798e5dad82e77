/*
 * Static helper that returns the tint list set on a compound button's button drawable.
 */
package okhttp3.internal;

import android.content.res.ColorStateList;
import android.widget.CompoundButton;

public final class qi {

    public static ColorStateList a(final CompoundButton button) {
        return button.getButtonTintList();
    }
}
