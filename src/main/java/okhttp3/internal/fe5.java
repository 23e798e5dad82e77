/*
 * Lifecycle dispatch action whose a() forwards the activity and bundle given at construction to
 * the callback's onActivitySaveInstanceState.
 */
package okhttp3.internal;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

final class fe5
implements he5 {
    final Activity a;
    final Bundle b;

    fe5(ie5 owner, Activity activity, Bundle bundle) {
        this.a = activity;
        this.b = bundle;
    }

    @Override
    public final void a(Application.ActivityLifecycleCallbacks activityLifecycleCallbacks) {
        activityLifecycleCallbacks.onActivitySaveInstanceState(this.a, this.b);
    }
}
