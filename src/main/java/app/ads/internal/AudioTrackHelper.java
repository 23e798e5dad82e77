/*
 * Forwards encoder delay and padding frame counts to the platform AudioTrack offload setter, which
 * needs API 29.
 */
package app.ads.internal;

import android.media.AudioTrack;

public final class AudioTrackHelper {
    public static void setOffloadPadding(
        AudioTrack audioTrack,
        int encoderDelay,
        int encoderPadding
    ) {
        audioTrack.setOffloadDelayPadding(encoderDelay, encoderPadding);
    }
}
