/*
 * Reads codec info through the static MediaCodecList API. u() gives the codec count and e() the
 * codec at an index from 0 to u()-1. The factory argument is ignored.
 */
package okhttp3.internal;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

final class cqa implements aqa {
    cqa(bqa factory) {
    }

    @Override
    public final boolean a(String feature, String mimeType, MediaCodecInfo.CodecCapabilities capabilities) {
        // True only for the "secure-playback" feature with video/avc; capabilities are not
        // consulted.
        return "secure-playback".equals(feature) && "video/avc".equals(mimeType);
    }

    @Override
    public final boolean k() {
        return false;
    }

    @Override
    public final boolean b(String feature, String mimeType, MediaCodecInfo.CodecCapabilities capabilities) {
        return false;
    }

    @Override
    public final int u() {
        return MediaCodecList.getCodecCount();
    }

    @Override
    public final MediaCodecInfo e(int index) {
        return MediaCodecList.getCodecInfoAt(index);
    }
}
