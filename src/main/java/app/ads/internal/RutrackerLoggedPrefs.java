/*
 * Stores whether the Rutracker account is logged in, as the rutracker_logged flag in the "Global"
 * preferences. get reads false until set stores a value, and set saves it with commit before
 * returning.
 */
package app.ads.internal;

import android.content.Context;
import android.content.SharedPreferences;

public class RutrackerLoggedPrefs {
    public static boolean get(Context context) {
        return context.getSharedPreferences("Global", Context.MODE_PRIVATE).getBoolean("rutracker_logged", false);
    }

    public static void set(Context context, boolean loggedIn) {
        SharedPreferences.Editor editor = context.getSharedPreferences("Global", Context.MODE_PRIVATE).edit();
        editor.putBoolean("rutracker_logged", loggedIn);
        editor.commit();
    }
}
