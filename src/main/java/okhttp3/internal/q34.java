/*
 * Static helper that calls dispatchFinishTemporaryDetach on the given view.
 */
package okhttp3.internal;

import android.view.View;

public final class q34 {

    public static void a(View view) {
        view.dispatchFinishTemporaryDetach();
    }

}
