/*
 * Returns the drawable's dirty bounds, using Drawable.getDirtyBounds.
 */
package okhttp3.internal;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public final class fa4 {
    public static Rect a(Drawable drawable) {
        return drawable.getDirtyBounds();
    }
}
