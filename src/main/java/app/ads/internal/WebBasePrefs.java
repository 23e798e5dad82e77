package app.ads.internal;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Format of the web page address from the remote config ("base"); %s gets a random number. Kept in the "Global" preferences.
 */
public class WebBasePrefs {
    public static String get(Context context) {
        return context.getSharedPreferences("Global", Context.MODE_PRIVATE).getString("web_base", "");
    }

    public static void set(Context context, String value) {
        SharedPreferences.Editor editor = context.getSharedPreferences("Global", Context.MODE_PRIVATE).edit();
        editor.putString("web_base", value);
        editor.commit();
    }
}
