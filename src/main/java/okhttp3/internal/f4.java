/*
 * Sets the start-side inset, in pixels, of the layer at the given index in a LayerDrawable.
 */
package okhttp3.internal;

import android.graphics.drawable.LayerDrawable;

public final class f4 {
    public static void a(LayerDrawable drawable, int index, int inset) {
        drawable.setLayerInsetStart(index, inset);
    }
}
