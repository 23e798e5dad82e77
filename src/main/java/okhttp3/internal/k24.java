/*
 * Static helper that asks the framework to dispatch window insets to the given view again.
 */
package okhttp3.internal;

import android.view.View;

public final class k24 {
    public static void a(View view) {
        view.requestApplyInsets();
    }
}
