/*
 * Stores the Antizapret on/off switch in the "Global" preferences.
 */
package app.ads.internal;

import android.content.Context;
import android.content.SharedPreferences;

public class AntizapretStatePrefs {
    /**
     * Reads true, meaning switched on, until set stores a value.
     */
    public static boolean get(Context context) {
        return context.getSharedPreferences("Global", Context.MODE_PRIVATE).getBoolean("antizapret_state", true);
    }

    public static void set(Context context, boolean enabled) {
        SharedPreferences.Editor editor = context.getSharedPreferences("Global", Context.MODE_PRIVATE).edit();
        editor.putBoolean("antizapret_state", enabled);
        editor.commit();
    }
}
