/*
 * Requests or gives up Android audio focus as playback state changes, and reports the gain to
 * apply to output. Each of play, pause, setMuted and setVolume changes one field and then calls
 * updateFocus, which wants focus only while playing, unmuted and above zero volume. The system
 * focus listener also overwrites the focus flag, and the callback is told after every request,
 * abandon and system change.
 */
package app.ads.internal;

import android.content.Context;
import android.media.AudioManager;

public final class AudioFocusController implements AudioManager.OnAudioFocusChangeListener {
    private final AudioFocusCallback callback;
    private final AudioManager audioManager;

    public AudioFocusController(Context context, AudioFocusCallback audioFocusCallback) {
        this.audioManager = (AudioManager) context.getSystemService("audio");
        this.callback = audioFocusCallback;
    }

    private void updateFocus() {
        boolean fallback = false;
        if (!this.playing || this.muted || this.volume <= 0.0f) {
            if (this.focusGranted) {
                AudioManager audioManager = this.audioManager;
                if (audioManager != null) {
                    // Focus stays held only if abandoning it failed.
                    this.focusGranted = audioManager.abandonAudioFocus(this) == 0 ? true : fallback;
                }
                this.callback.onFocusChanged();
                return;
            }
            return;
        }
        if (this.focusGranted) {
            return;
        }
        AudioManager audioManager2 = this.audioManager;
        if (audioManager2 != null) {
            // A result of 1, AUDIOFOCUS_REQUEST_GRANTED, marks focus as held; any other result
            // leaves the flag false.
            this.focusGranted = audioManager2.requestAudioFocus(this, 3, 2) == 1 ? true : fallback;
        }
        this.callback.onFocusChanged();
    }

    /**
     * Example: volume 0.5, unmuted, focus held gives 0.5; muted or without focus gives 0.
     */
    public float getVolumeMultiplier() {
        float effectiveVolume = this.muted ? 0.0f : this.volume;
        return this.focusGranted ? effectiveVolume : 0.0f;
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        // Gains are positive and losses zero or negative, so any loss drops the volume multiplier
        // to 0.
        this.focusGranted = focusChange > 0;
        this.callback.onFocusChanged();
    }

    public void pause() {
        this.playing = false;
        updateFocus();
    }

    public void play() {
        this.playing = true;
        updateFocus();
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
        updateFocus();
    }

    public void setVolume(float volume) {
        this.volume = volume;
        updateFocus();
    }

    private boolean muted;
    private boolean playing;
    private float volume = 1.0f;
    private boolean focusGranted = false;
}
