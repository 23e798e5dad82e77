package app.ads.internal;

import android.content.Context;

/**
 * Whether Kodik results are shown.
 */
public class ServiceKodikPrefs {
    public static boolean a(Context context) {
        return context.getSharedPreferences("Global", 0).getBoolean("service_kodik", true);
    }
}
