/*
 * Returns the optical insets that a Drawable reports.
 */
package okhttp3.internal;

import android.graphics.Insets;
import android.graphics.drawable.Drawable;

public final class rr1 {
    public static Insets a(Drawable drawable) {
        return drawable.getOpticalInsets();
    }
}
