/*
 * Forwards ad errors to an AdListener, turning the zzs error's e, f and g values into a listener
 * error through AdErrorFactory; with a null listener, delivery does nothing and the listener
 * counts as cleared.
 */
package app.ads.internal;

import com.google.android.gms.ads.internal.client.zzs;

public final class AdRequestCallback3 extends AdCallbackBase {
  private final AdListener listener;

  public AdRequestCallback3(AdListener listener) {
    this.listener = listener;
  }

  @Override
  public final boolean isListenerCleared() {
    return this.listener == null;
  }

  @Override
  public final void deliverAdError(zzs error) {
    if (this.listener != null) {
      this.listener.onAdError(
        AdErrorFactory.create(error.e, error.f, error.g)
      );
    }
  }
}
