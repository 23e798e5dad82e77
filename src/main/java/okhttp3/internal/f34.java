/*
 * Applies a tint colour list to a view's background by passing it straight to
 * View.setBackgroundTintList.
 */
package okhttp3.internal;

import android.content.res.ColorStateList;
import android.view.View;

public final class f34 {
    public static void a(View view, ColorStateList tintList) {
        view.setBackgroundTintList(tintList);
    }
}
