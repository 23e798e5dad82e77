/*
 * Consumer that casts each value to Boolean and passes it, with the held dispatcher, to
 * OnBackPressedDispatcher.a.
 */
package app.ads.internal;

import androidx.activity.OnBackPressedDispatcher;

public final class qs2 implements sj {
  public final OnBackPressedDispatcher a;

  public qs2(OnBackPressedDispatcher dispatcher) {
    this.a = dispatcher;
  }

  @Override
  public final void accept(Object value) {
    OnBackPressedDispatcher.a(a, (Boolean) value);
  }
}
