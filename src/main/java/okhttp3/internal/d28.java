/*
 * Activity lifecycle listener that turns each callback into a task object and passes it, with the
 * owning g38, to g38.E. Only the save-state callback reads a result back: it gives its task an r96
 * holder, then reads a Bundle from it with h2(50L). Any Bundle found is merged into the state the
 * system will save.
 */
package okhttp3.internal;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

final class d28 implements Application.ActivityLifecycleCallbacks {
  final g38 b;

  d28(g38 owner) {
    this.b = owner;
  }

  @Override
  public final void onActivityCreated(Activity activity, Bundle bundle) {
    g38.E(b, new cu7(this, bundle, activity));
  }

  @Override
  public final void onActivityDestroyed(Activity activity) {
    g38.E(b, new b18(this, activity));
  }

  @Override
  public final void onActivityPaused(Activity activity) {
    g38.E(b, new ux7(this, activity));
  }

  @Override
  public final void onActivityResumed(Activity activity) {
    g38.E(b, new gw7(this, activity));
  }

  @Override
  public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    // A new holder on each call keeps one save's result apart from another's.
    r96 resultHolder = new r96();
    g38.E(b, new zz7(this, activity, resultHolder));
    Bundle savedBundle = resultHolder.h2(50L);
    // With a null result nothing is merged, and the outgoing bundle stays as the system built it.
    if (savedBundle != null) {
      bundle.putAll(savedBundle);
    }
  }

  @Override
  public final void onActivityStarted(Activity activity) {
    g38.E(b, new ev7(this, activity));
  }

  @Override
  public final void onActivityStopped(Activity activity) {
    g38.E(b, new xy7(this, activity));
  }
}
