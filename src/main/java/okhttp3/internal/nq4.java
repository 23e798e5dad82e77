/*
 * Returns the audio capabilities of a codec capability set by passing the platform call through
 * unchanged.
 */
package okhttp3.internal;

import android.media.MediaCodecInfo;

public final class nq4 {
  public static MediaCodecInfo.AudioCapabilities a(MediaCodecInfo.CodecCapabilities capabilities) {
    return capabilities.getAudioCapabilities();
  }
}
