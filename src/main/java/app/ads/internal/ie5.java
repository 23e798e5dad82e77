/*
 * Each lifecycle method wraps its arguments in a small task and passes it to a. a runs the task
 * against the target callbacks when they are still reachable.
 */
package app.ads.internal;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * Forwards activity lifecycle events to weakly held callbacks and unregisters
 * itself once those callbacks have been garbage collected.
 */
final class ie5 implements Application.ActivityLifecycleCallbacks {
  /**
   * Set after unregistering, so that a collected target causes only one unregister call.
   */
  private boolean d = false;
  /**
   * Held weakly so this wrapper does not keep the target callbacks alive while it stays
   * registered.
   */
  private final WeakReference c;
  private final Application b;

  public ie5(Application app, Application.ActivityLifecycleCallbacks activityLifecycleCallbacks) {
    this.c = new WeakReference<>(activityLifecycleCallbacks);
    this.b = app;
  }

  protected final void a(he5 task) {
    // Exceptions from the task or from unregistering are swallowed, so they never reach the
    // Application's lifecycle dispatch.
    try {
      Application.ActivityLifecycleCallbacks obj = (Application.ActivityLifecycleCallbacks) this.c.get();
      if (obj != null) {
        task.a(obj);
      } else if (!this.d) {
        this.b.unregisterActivityLifecycleCallbacks(this);
        this.d = true;
      }
    } catch (Exception ignore) {
    }
  }

  @Override
  public final void onActivityCreated(Activity activity, Bundle bundle) {
    a(new ae5(this, activity, bundle));
  }

  @Override
  public final void onActivityDestroyed(Activity activity) {
    a(new ge5(this, activity));
  }

  @Override
  public final void onActivityPaused(Activity activity) {
    a(new de5(this, activity));
  }

  @Override
  public final void onActivityResumed(Activity activity) {
    a(new ce5(this, activity));
  }

  @Override
  public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    a(new fe5(this, activity, bundle));
  }

  @Override
  public final void onActivityStarted(Activity activity) {
    a(new be5(this, activity));
  }

  @Override
  public final void onActivityStopped(Activity activity) {
    a(new ee5(this, activity));
  }
}
