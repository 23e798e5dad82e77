/*
 * Sets a surface's frame rate, logging rather than throwing when the call fails with
 * IllegalStateException.
 */
package app.ads.internal;

import android.view.Surface;

final class SurfaceFrameRateHelper2 {

  public static void setFrameRate(Surface surface, float frameRate) {
    // A rate of 0 means no preference and gets default compatibility; any other rate, such as 30,
    // is marked fixed-source.
    int frameRateCompatibility =
        frameRate == 0 ? Surface.FRAME_RATE_COMPATIBILITY_DEFAULT : Surface.FRAME_RATE_COMPATIBILITY_FIXED_SOURCE;
    try {
      SurfaceFrameRateHelper.setFrameRate(surface, frameRate, frameRateCompatibility);
    } catch (IllegalStateException e) {
      Logger3.errorWithThrowable("VideoFrameReleaseHelper", "Failed to call Surface.setFrameRate", e);
    }
  }
}
