/*
 * Reads and writes the string under "rutracker_user_name" in the "Global" preferences; get returns
 * "" until set stores a name.
 */
package app.ads.internal;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * User name of the Rutracker account.
 */
public class RutrackerUserNamePrefs {
    public static String get(Context context) {
        return context.getSharedPreferences("Global", Context.MODE_PRIVATE).getString("rutracker_user_name", "");
    }

    public static void set(Context context, String value) {
        SharedPreferences.Editor editor = context.getSharedPreferences("Global", Context.MODE_PRIVATE).edit();
        editor.putString("rutracker_user_name", value);
        // commit() finishes the write before set returns.
        editor.commit();
    }
}
