package app.ads.internal;

import android.content.Context;

/**
 * Whether the Animedia source is searched. Kept in the "Global" preferences.
 */
public class ServiceAnimediaPrefs {
    public static boolean get(Context context) {
        return context.getSharedPreferences("Global", Context.MODE_PRIVATE).getBoolean("service_animedia", true);
    }
}
