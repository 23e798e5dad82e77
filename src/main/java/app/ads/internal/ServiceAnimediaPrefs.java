package app.ads.internal;

import android.content.Context;

/**
 * Whether the Animedia source is searched. Kept in the "Global" preferences.
 */
public class ServiceAnimediaPrefs {
    public static boolean a(Context context) {
        return context.getSharedPreferences("Global", 0).getBoolean("service_animedia", true);
    }
}
