/*
 * Static helper that casts the device object to AudioDeviceInfo and passes it to lja.k.
 */
package app.ads.internal;

import android.media.AudioDeviceInfo;

final class gma {
    public static void a(lja target, Object device) {
        target.k((AudioDeviceInfo) device);
    }
}
