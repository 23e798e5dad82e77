/*
 * Declares media codec queries: a count, info by index, an availability check, and format and
 * secure support checks for a codec name, MIME type and capabilities.
 */
package app.ads.internal;

import android.media.MediaCodecInfo;

interface MediaCodecQuery {
    MediaCodecInfo getCodecInfo(int i);

    int getCodecCount();

    boolean isAvailable();

    boolean isFormatSupported(String name, String mimeType, MediaCodecInfo.CodecCapabilities codecCapabilities);

    boolean isSecureSupported(String name, String mimeType, MediaCodecInfo.CodecCapabilities codecCapabilities);
}
