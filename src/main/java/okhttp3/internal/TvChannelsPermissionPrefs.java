/*
 * Stores whether the TV channels permission has been asked, as one boolean in the "Global"
 * preferences file that TvChannelsCreatedPrefs also writes.
 */
package okhttp3.internal;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Shared preferences manager for tracking TV channels permission state.
 */
public class TvChannelsPermissionPrefs {

    public static boolean get(Context context) {
        final SharedPreferences prefs = context.getSharedPreferences("Global", Context.MODE_PRIVATE);

        // Reads false until set has stored a value.
        return prefs.getBoolean("tv_channles_permission_asked", false);
    }

    public static void set(final Context context, boolean flag) {
        final SharedPreferences prefs = context.getSharedPreferences("Global", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();

        editor.putBoolean("tv_channles_permission_asked", flag);

        // commit writes synchronously, so a get made right after sees the new flag.
        editor.commit();
    }
}
