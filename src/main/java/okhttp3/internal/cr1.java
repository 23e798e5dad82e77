package okhttp3.internal;

import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;

public final class cr1 {
    /**
     * Returns the drawable's color filter, which can be null when none is set.
     */
    public static ColorFilter a(Drawable drawable) {
        return drawable.getColorFilter();
    }
}
