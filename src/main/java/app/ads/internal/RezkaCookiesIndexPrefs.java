/*
 * Keeps the string rezka_cookies_index in the "Global" preferences. get returns an empty string
 * until set stores a value, and set writes it with commit, which saves to storage before
 * returning.
 */
package app.ads.internal;

import android.content.Context;
import android.content.SharedPreferences;

public class RezkaCookiesIndexPrefs {

    public static String get(Context context) {
        SharedPreferences settings = context.getSharedPreferences("Global", Context.MODE_PRIVATE);
        return settings.getString("rezka_cookies_index", "");
    }

    public static void set(Context context, String str) {
        SharedPreferences settings = context.getSharedPreferences("Global", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("rezka_cookies_index", str);
        editor.commit();
    }
}
