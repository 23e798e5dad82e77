/*
 * Keeps the header string under "rutracker_cookie" in the "Global" preferences exactly as given,
 * with no parsing; get returns "" until set is called.
 */
package app.ads.internal;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Rutracker session cookie header ("bb_session=...;") sent with tracker requests.
 */
public class RutrackerCookiePrefs {
    public static String get(Context context) {
        return context.getSharedPreferences("Global", Context.MODE_PRIVATE).getString("rutracker_cookie", "");
    }

    public static void set(Context context, String value) {
        SharedPreferences.Editor editor = context.getSharedPreferences("Global", Context.MODE_PRIVATE).edit();
        editor.putString("rutracker_cookie", value);
        // commit() blocks until the value is written.
        editor.commit();
    }
}
