package okhttp3.internal;

import android.app.Activity;

/**
 * Subclass of baa built from an Activity, adding no behaviour.
 */
public final class g05 extends baa {
    public g05(Activity activity) {
        super(activity);
    }
}
