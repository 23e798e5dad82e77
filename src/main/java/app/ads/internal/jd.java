/*
 * Applies a color state list as the check-mark tint of a CheckedTextView through a static helper.
 */
package app.ads.internal;

import android.content.res.ColorStateList;
import android.widget.CheckedTextView;

public final class jd {
    public static void a(final CheckedTextView textView, final ColorStateList colorStateList) {
        textView.setCheckMarkTintList(colorStateList);
    }
}
