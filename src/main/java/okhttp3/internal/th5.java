/*
 * Action that, given activity lifecycle callbacks, reports the captured activity to them as
 * destroyed.
 */
package okhttp3.internal;

import android.app.Activity;
import android.app.Application;

final class th5 implements uh5 {
    final Activity val$activity;

    th5(vh5 owner, Activity activity) {
        this.val$activity = activity;
    }

    @Override
    public final void invoke(Application.ActivityLifecycleCallbacks callbacks) {
        callbacks.onActivityDestroyed(this.val$activity);
    }
}
