/*
 * Keeps the base URL under "rutracker_domain" in the "Global" preferences.
 */
package app.ads.internal;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Base URL of Rutracker (editable in settings_4).
 */
public class RutrackerDomainPrefs {
    public static String get(Context context) {
        // Falls back to the built-in URL only while no value is stored; a stored empty string is
        // returned as is, not replaced by the default.
        return context.getSharedPreferences("Global", Context.MODE_PRIVATE).getString("rutracker_domain", "https://rutracker.org");
    }

    public static void set(Context context, String value) {
        SharedPreferences.Editor editor = context.getSharedPreferences("Global", Context.MODE_PRIVATE).edit();
        editor.putString("rutracker_domain", value);
        editor.commit();
    }
}
