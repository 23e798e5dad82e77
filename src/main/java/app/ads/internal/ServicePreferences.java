/*
 * Reads the service_namba flag from the shared "Global" preferences, where mode 0 is MODE_PRIVATE
 * and a missing key reads as true.
 */
package app.ads.internal;

import android.content.Context;

public class ServicePreferences {
    private static final String KEY_SERVICE_NAMBA = "service_namba";
    private static final String PREFS_NAME = "Global";

    public static boolean isServiceEnabled(Context context) {
        return context.getSharedPreferences(PREFS_NAME, 0).getBoolean(KEY_SERVICE_NAMBA, true);
    }
}
