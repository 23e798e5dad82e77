/*
 * Stores one string under main_app_imdb_rating in the private "Global" preferences file, which the
 * package's other preference holders also use.
 */
package app.ads.internal;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Lowest IMDb rating typed in the MainApp filter ("" = none).
 */
public class MainAppImdbRatingPrefs {
    public static String get(Context context) {
        return context.getSharedPreferences("Global", Context.MODE_PRIVATE).getString("main_app_imdb_rating", "");
    }

    public static void set(Context context, String value) {
        SharedPreferences.Editor editor = context.getSharedPreferences("Global", Context.MODE_PRIVATE).edit();
        editor.putString("main_app_imdb_rating", value);
        // commit() saves synchronously, so set blocks until the write finishes.
        editor.commit();
    }
}
