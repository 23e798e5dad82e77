/*
 * Reads the service_kodik flag from the private "Global" preferences; a flag that was never stored
 * counts as on.
 */
package app.ads.internal;

import android.content.Context;

/**
 * Whether Kodik results are shown.
 */
public class ServiceKodikPrefs {
    public static boolean get(Context context) {
        return context.getSharedPreferences("Global", Context.MODE_PRIVATE).getBoolean("service_kodik", true);
    }
}
