/*
 * Static helper that sets the tint blending mode of a CheckedTextView's check-mark drawable.
 */
package okhttp3.internal;

import android.graphics.PorterDuff;
import android.widget.CheckedTextView;

public final class kd {

    public static void a(CheckedTextView view, PorterDuff.Mode mode) {
        view.setCheckMarkTintMode(mode);
    }
}
