package app.ads.internal;

import android.content.Context;

/**
 * Whether the Filmix source is searched. Kept in the "Global" preferences.
 */
public class ServiceFilmixPrefs {
    public static boolean a(Context context) {
        return context.getSharedPreferences("Global", 0).getBoolean("service_filmix", true);
    }
}
