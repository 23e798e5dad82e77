/*
 * Static helper reporting whether the given PowerManager is in power save mode.
 */
package okhttp3.internal;

import android.os.PowerManager;

public final class m3 {
    public static boolean a(PowerManager powerManager) {
        return powerManager.isPowerSaveMode();
    }
}
