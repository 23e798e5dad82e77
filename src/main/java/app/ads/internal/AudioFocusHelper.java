/*
 * Releases audio focus taken with an AudioFocusRequest and returns the AudioManager result code
 * unchanged.
 */
package app.ads.internal;

import android.media.AudioFocusRequest;
import android.media.AudioManager;

public final class AudioFocusHelper {
    public static int abandonAudioFocus(AudioManager audioManager, AudioFocusRequest audioFocusRequest) {
        return audioManager.abandonAudioFocusRequest(audioFocusRequest);
    }
}
