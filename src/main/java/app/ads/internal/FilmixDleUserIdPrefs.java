/*
 * Reads and writes the string under filmix_dle_user_id in the "Global" preferences, sharing that
 * file with the other Filmix cookie helpers here.
 */
package app.ads.internal;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Filmix "dle_user_id" login cookie value ("deleted" after logout).
 */
public class FilmixDleUserIdPrefs {
    public static String get(Context context) {
        // Returns "" until set has stored a value, or after set was given null.
        return context.getSharedPreferences("Global", Context.MODE_PRIVATE).getString("filmix_dle_user_id", "");
    }

    public static void set(Context context, String value) {
        SharedPreferences.Editor editor = context.getSharedPreferences("Global", Context.MODE_PRIVATE).edit();
        editor.putString("filmix_dle_user_id", value);
        // commit blocks the caller until written; a failure is not reported.
        editor.commit();
    }
}
