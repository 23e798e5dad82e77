package app.ads.internal;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Genre names picked in the MainApp genre filter, shown above the catalogue.
 */
public class MainAppGenreNamesPrefs {
    public static String get(Context context) {
        return context.getSharedPreferences("Global", Context.MODE_PRIVATE).getString("main_app_genre_names", "");
    }

    public static void set(Context context, String value) {
        SharedPreferences.Editor editor = context.getSharedPreferences("Global", Context.MODE_PRIVATE).edit();
        editor.putString("main_app_genre_names", value);
        editor.commit();
    }
}
