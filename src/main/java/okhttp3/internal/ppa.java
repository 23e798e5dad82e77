/*
 * Activity-backed baa subclass whose J3 logs a message through nx7.k, sets v to 4 and finishes the
 * hosting activity.
 */
package okhttp3.internal;

import android.app.Activity;
import android.os.Bundle;

public final class ppa extends baa {
    public ppa(Activity activity) {
        super(activity);
    }

    @Override
    public final void J3(Bundle bundle) {
        nx7.k("AdOverlayParcel is null or does not contain valid overlay type.");
        // Sets v before finish() so the state is updated before the activity closes.
        v = 4;
        Activity activity = b;
        activity.finish();
    }
}
