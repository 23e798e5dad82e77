package app.ads.internal;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Filmix API session token; emptied on logout. Kept in the "Global" preferences.
 */
public class FilmixTokenPrefs {
    public static String get(Context context) {
        return context.getSharedPreferences("Global", Context.MODE_PRIVATE).getString("filmix_token", "");
    }

    public static void set(Context context, String value) {
        SharedPreferences.Editor editor = context.getSharedPreferences("Global", Context.MODE_PRIVATE).edit();
        editor.putString("filmix_token", value);
        editor.commit();
    }
}
