/*
 * Keeps the current lifecycle state and forwards each transition to every registered eg2 listener.
 * Listeners sit in a weak-keyed set, so a listener no longer referenced elsewhere can drop out
 * without a call to removeListener.
 */
package okhttp3.internal;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * An implementation of {@link bg2} that tracks started, stopped and destroyed states.
 */
class b1 implements bg2 {
  private final Set<eg2> listeners =
      Collections.newSetFromMap(new WeakHashMap<eg2, Boolean>());
  private boolean isStarted;

  private boolean isDestroyed;

  @Override
  public void addListener(eg2 listener) {
    listeners.add(listener);
    // A new listener is told the current state at once: destroyed takes precedence over started,
    // and an instance that has never been started reports stop.
    if (isDestroyed) {
      listener.onDestroy();
    } else if (isStarted) {
      listener.onStart();
    } else {
      listener.onStop();
    }
  }

  @Override
  public void removeListener(eg2 listener) {
    listeners.remove(listener);
  }

  void onDestroy() {
    // isStarted is left unchanged, but addListener checks isDestroyed first, so listeners added
    // later still get onDestroy.
    isDestroyed = true;
    for (final eg2 lifecycleListener : c14.copyOf(listeners)) {
      lifecycleListener.onDestroy();
    }
  }

  void onStart() {
    isStarted = true;
    for (final eg2 lifecycleListener : c14.copyOf(listeners)) {
      lifecycleListener.onStart();
    }
  }

  void onStop() {
    isStarted = false;
    for (final eg2 lifecycleListener : c14.copyOf(listeners)) {
      lifecycleListener.onStop();
    }
  }
}
