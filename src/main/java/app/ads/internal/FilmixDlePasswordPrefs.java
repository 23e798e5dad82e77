/*
 * Reads and writes the string under filmix_dle_password in the private "Global" preferences, next
 * to the other Filmix login values of this package.
 */
package app.ads.internal;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Filmix "dle_password" login cookie value ("deleted" after logout).
 */
public class FilmixDlePasswordPrefs {
    public static String get(Context context) {
        // Returns "" when nothing was stored yet; set(null) removes the key, giving "" again.
        return context.getSharedPreferences("Global", Context.MODE_PRIVATE).getString("filmix_dle_password", "");
    }

    public static void set(Context context, String value) {
        SharedPreferences.Editor editor = context.getSharedPreferences("Global", Context.MODE_PRIVATE).edit();
        editor.putString("filmix_dle_password", value);
        // commit writes before returning, and its result is dropped.
        editor.commit();
    }
}
