/*
 * Binder interface for media playback: it reads time, volume and state, plays, pauses and stops,
 * mutes, and sets a callback.
 */
package app.ads.internal;

import android.os.IInterface;

public interface MediaControllerInterface extends IInterface {
    float getCurrentTime();

    float getMaxVolume();

    float getVolume();

    boolean isLooping();

    boolean isMuted();

    boolean isPlaying();

    void pause();

    void play();

    void stop();

    MediaCallback getCallback();

    int getPlaybackState();

    void setCallback(MediaCallback callback);

    void setMuted(boolean muted);
}
