/*
 * Reports whether the given codec is software-only, using MediaCodecInfo.isSoftwareOnly.
 */
package okhttp3.internal;

import android.media.MediaCodecInfo;

public final class dr4 {

	public static boolean a(final MediaCodecInfo mediaCodecInfo) {
		return mediaCodecInfo.isSoftwareOnly();
	}

}
