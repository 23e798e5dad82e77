package app.ads.internal;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Whether the app checks for updates at start (settings_1 switch, read by e04); on unless switched
 * off.
 */
public class UpdaterEnabledPrefs {
    public static boolean get(Context context) {
        return context.getSharedPreferences("Global", Context.MODE_PRIVATE).getBoolean("updater_enabled", true);
    }

    public static void set(Context context, boolean value) {
        SharedPreferences.Editor editor = context.getSharedPreferences("Global", Context.MODE_PRIVATE).edit();
        editor.putBoolean("updater_enabled", value);
        editor.commit();
    }
}
