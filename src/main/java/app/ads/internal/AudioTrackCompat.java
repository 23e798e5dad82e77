/*
 * Static helper that registers a stream event callback on an AudioTrack with events delivered on
 * the given executor; the platform method requires API level 29.
 */
package app.ads.internal;

import android.media.AudioTrack;

import java.util.concurrent.Executor;

public final class AudioTrackCompat {
    public static void registerStreamEventCallback(AudioTrack audioTrack, Executor executor, AudioTrack.StreamEventCallback streamEventCallback) {
        audioTrack.registerStreamEventCallback(executor, streamEventCallback);
    }
}
