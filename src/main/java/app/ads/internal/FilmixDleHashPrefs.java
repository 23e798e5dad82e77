/*
 * Reads and writes the string under filmix_dle_hash in the "Global" preferences, where other
 * helpers of this package keep their keys too.
 */
package app.ads.internal;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Filmix "dle_hash" login cookie value ("deleted" after logout).
 */
public class FilmixDleHashPrefs {
    public static String get(Context context) {
        // Returns "" until set has stored a value, or after set was given null.
        return context.getSharedPreferences("Global", Context.MODE_PRIVATE).getString("filmix_dle_hash", "");
    }

    public static void set(Context context, String value) {
        SharedPreferences.Editor editor = context.getSharedPreferences("Global", Context.MODE_PRIVATE).edit();
        editor.putString("filmix_dle_hash", value);
        // The write is synchronous on the calling thread, and a failed commit goes unreported.
        editor.commit();
    }
}
