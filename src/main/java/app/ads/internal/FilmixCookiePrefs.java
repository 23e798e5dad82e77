/*
 * Reads and writes the string under filmix_cookie in the private "Global" preferences, a file that
 * other helpers in this package also use.
 */
package app.ads.internal;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Filmix session cookie ("FILMIXNET...;"). Kept in the "Global" preferences.
 */
public class FilmixCookiePrefs {
    public static String get(Context context) {
        return context.getSharedPreferences("Global", Context.MODE_PRIVATE).getString("filmix_cookie", "");
    }

    public static void set(Context context, String value) {
        SharedPreferences.Editor editor = context.getSharedPreferences("Global", Context.MODE_PRIVATE).edit();
        editor.putString("filmix_cookie", value);
        // commit blocks until the write is stored; its success flag is ignored, and a null value
        // removes the key so get returns "".
        editor.commit();
    }
}
