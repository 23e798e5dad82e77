/*
 * Static helper that sets the given PointerIcon on a View through setPointerIcon.
 */
package okhttp3.internal;

import android.view.PointerIcon;
import android.view.View;

public final class p34 {
    public static void a(View view, PointerIcon icon) {
        view.setPointerIcon(icon);
    }
}
