/*
 * Sets how important the view is for autofill by passing the mode unchanged to the platform.
 */
package app.ads.internal;

import android.view.View;

public final class AutofillHelper {
    public static void setImportantForAutofill(View view, int mode) {
        view.setImportantForAutofill(mode);
    }
}
