/*
 * Static pass-through that asks a codec's capabilities whether the named feature is required.
 */
package app.ads.internal;

import android.media.MediaCodecInfo;

public final class CodecFeatures {
    public static boolean isFeatureRequired(MediaCodecInfo.CodecCapabilities capabilities, String name) {
        return capabilities.isFeatureRequired(name);
    }
}
