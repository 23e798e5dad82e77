/*
 * Stores the trailer service choice as an int under "trailer_service" in the shared "Global"
 * preferences.
 */
package app.ads.internal;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Spinner position of the trailer service chosen in settings_3.
 */
public class TrailerServicePrefs {
    /**
     * Defaults to 0. TrailerOpener picks Kinopoisk only for 1, so any other value skips the
     * Kinopoisk widget.
     */
    public static int get(Context context) {
        return context.getSharedPreferences("Global", Context.MODE_PRIVATE).getInt("trailer_service", 0);
    }

    public static void set(Context context, int value) {
        SharedPreferences.Editor editor = context.getSharedPreferences("Global", Context.MODE_PRIVATE).edit();
        editor.putInt("trailer_service", value);
        editor.commit();
    }
}
