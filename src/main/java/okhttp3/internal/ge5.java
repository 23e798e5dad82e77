/*
 * Replays an activity's destroyed event: a() calls onActivityDestroyed with the stored activity on
 * the given callbacks.
 */
package okhttp3.internal;

import android.app.Activity;
import android.app.Application;

final class ge5 implements he5 {
    final Activity a;

    ge5(ie5 owner, Activity activity) {
        a = activity;
    }

    @Override
    public final void a(Application.ActivityLifecycleCallbacks callbacks) {
        callbacks.onActivityDestroyed(a);
    }
}
