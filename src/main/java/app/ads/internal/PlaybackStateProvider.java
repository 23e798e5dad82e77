/*
 * Reports whether playback is enabled and which PlaybackSource it uses.
 */
package app.ads.internal;

public interface PlaybackStateProvider{
  boolean isEnabled();

  PlaybackSource getSource();
}
