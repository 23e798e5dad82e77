/*
 * Static helper that calls setOffloadEndOfStream on the given AudioTrack, a method available from
 * Android API 29.
 */
package okhttp3.internal;

import android.media.AudioTrack;

public final class pk4 {
    public static void a(AudioTrack audioTrack) {
        audioTrack.setOffloadEndOfStream();
    }
}
