/*
 * Two boolean queries, isActive and isEnabledFlag, about a playback component's state.
 */
package app.ads.internal;

public interface PlaybackFlags {

  boolean isActive();

  boolean isEnabledFlag();
}
