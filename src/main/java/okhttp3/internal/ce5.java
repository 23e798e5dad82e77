/*
 * Deferred lifecycle event that, when applied to a callbacks object, reports the stored activity
 * as resumed; the owner argument is not kept.
 */
package okhttp3.internal;

import android.app.Activity;
import android.app.Application;

final class ce5 implements he5 {
  final Activity activity;

  ce5(ie5 owner, Activity activity) {
    this.activity = activity;
  }

  @Override
  public final void a(Application.ActivityLifecycleCallbacks callbacks) {
    callbacks.onActivityResumed(this.activity);
  }
}
