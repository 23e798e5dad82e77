package okhttp3.internal;

import android.media.MediaCodecInfo;

public final class cr4 {
    /**
     * Tells whether the codec comes from the device vendor rather than the platform.
     */
    public static boolean a(MediaCodecInfo mediaCodecInfo) {
        return mediaCodecInfo.isVendor();
    }
}
