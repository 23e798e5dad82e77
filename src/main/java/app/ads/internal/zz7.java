/*
 * Holds an Activity and a listener so that a() can pass them, with the inherited field c, to
 * onActivitySaveInstanceState on the object reached from the tracker's field b.
 */
package app.ads.internal;

import android.app.Activity;

final class zz7 extends vq7 {
    final Activity f;
    final r96 g;
    final d28 h;

    zz7(d28 activityLifecycleTracker, Activity activity, r96 listener) {
        super(activityLifecycleTracker.b, true);
        this.h = activityLifecycleTracker;
        this.f = activity;
        this.g = listener;
    }

    @Override
    final void a() {
        zx2.i(g38.r(this.h.b)).onActivitySaveInstanceState(fs2.x3(this.f), this.g, this.c);
    }
}
