package okhttp3.internal;

import android.view.Surface;

public final class ib4 {
  /** See {@link Surface#setFrameRate(float, int)} for more information. */
  public static void a(
      Surface surface, float frameRate, int compatibility) {
    // Surface.setFrameRate exists only from API 30, so callers must check the SDK level first.
    surface.setFrameRate(frameRate, compatibility);
  }
}
