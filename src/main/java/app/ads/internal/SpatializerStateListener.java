/*
 * Forwards both spatializer availability and enabled-state changes to the owning selector's static
 * state-changed hook without passing the new values, so the selector reacts the same way to either
 * event.
 */
package app.ads.internal;

import android.media.Spatializer;

final class SpatializerStateListener implements Spatializer.OnSpatializerStateChangedListener {
  final SpatializerAwareSelector owner;

  SpatializerStateListener(SpatializerWrapper controller, SpatializerAwareSelector owner) {
    this.owner = owner;
  }

  @Override
  public final void onSpatializerAvailableChanged(Spatializer spatializer, boolean available) {
    SpatializerAwareSelector.onSpatializerStateChanged(owner);
  }

  @Override
  public final void onSpatializerEnabledChanged(Spatializer spatializer, boolean enabled) {
    SpatializerAwareSelector.onSpatializerStateChanged(owner);
  }
}
