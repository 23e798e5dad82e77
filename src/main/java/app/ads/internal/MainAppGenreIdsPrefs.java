package app.ads.internal;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Genre ids (comma separated) picked in the MainApp genre filter, kept in the "Global" preferences.
 */
public class MainAppGenreIdsPrefs {
    public static String get(Context context) {
        return context.getSharedPreferences("Global", Context.MODE_PRIVATE).getString("main_app_genre_ids", "");
    }

    public static void set(Context context, String value) {
        SharedPreferences.Editor editor = context.getSharedPreferences("Global", Context.MODE_PRIVATE).edit();
        editor.putString("main_app_genre_ids", value);
        editor.commit();
    }
}
