/*
 * Timed task that reports an activity resume to the client's callbacks when executed, passing the
 * activity wrapped through WrapperUtil together with the baseEnd value inherited from
 * TimedRunnable2.
 */
package app.ads.internal;

import android.app.Activity;

final class ActivityResumeEvent extends TimedRunnable2 {
    final ActivityLifecycleTracker tracker;
    final Activity activity;

    ActivityResumeEvent(ActivityLifecycleTracker activityLifecycleTracker, Activity activity) {
        super(activityLifecycleTracker.client, true);
        this.tracker = activityLifecycleTracker;
        this.activity = activity;
    }

    @Override
    final void execute() {
        NullChecks.checkNotNull(ClientAccess.getCallbacks(this.tracker.client)).onActivityResumed(WrapperUtil.wrap(this.activity), this.baseEnd);
    }
}
