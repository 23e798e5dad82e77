/*
 * Three speed presets, each holding a scale factor of 0.5, 1.0 or 1.5.
 */
package app.ads.internal;

public enum PlaybackSpeed {
  LOW(0.5f),
  NORMAL(1.0f),
  HIGH(1.5f);

  private final float scale;

  PlaybackSpeed(float scale) {
    this.scale = scale;
  }
}
