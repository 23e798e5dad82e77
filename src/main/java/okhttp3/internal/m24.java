/*
 * Static helper that forwards the insets to the view's onApplyWindowInsets and returns its result.
 */
package okhttp3.internal;

import android.view.View;
import android.view.WindowInsets;

public final class m24 {
    public static WindowInsets a(View v, WindowInsets in) {
        return v.onApplyWindowInsets(in);
    }
}
