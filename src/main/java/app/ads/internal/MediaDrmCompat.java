/*
 * Static wrapper around MediaDrm.getPlaybackComponent, which is available only from Android API
 * level 31.
 */
package app.ads.internal;

import android.media.MediaDrm;

public final class MediaDrmCompat {
    public static MediaDrm.PlaybackComponent getPlaybackComponent(MediaDrm mediaDrm, byte[] sessionId) {
        return mediaDrm.getPlaybackComponent(sessionId);
    }
}
