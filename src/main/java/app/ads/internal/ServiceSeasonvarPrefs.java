/*
 * Switch for the Seasonvar source, stored as service_seasonvar in the "Global" preferences. get
 * reads true until set stores false, and set saves the change with commit before returning,
 * following the same pattern as the other Service prefs.
 */
package app.ads.internal;

import android.content.Context;
import android.content.SharedPreferences;

public class ServiceSeasonvarPrefs {

    public static boolean get(Context context) {
        final SharedPreferences preferences = context.getSharedPreferences("Global", Context.MODE_PRIVATE);
        return preferences.getBoolean("service_seasonvar", true);
    }

    public static void set(Context context, boolean enabled) {
        final SharedPreferences preferences = context.getSharedPreferences("Global", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("service_seasonvar", enabled);
        editor.commit();
    }

}
