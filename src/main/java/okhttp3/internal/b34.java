package okhttp3.internal;

import android.view.View;

/**
 * Utils call related to nested scrolling
 */

public final class b34 {
    public static void a(View view, boolean isEnabled) {
        // View.setNestedScrollingEnabled exists only from API 21, so callers must guard older
        // versions.
        view.setNestedScrollingEnabled(isEnabled);
    }
}
