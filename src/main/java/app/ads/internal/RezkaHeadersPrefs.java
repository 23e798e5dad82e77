package app.ads.internal;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Extra HDRezka request headers from the remote config, as "name:value" pairs joined by "|".
 */
public class RezkaHeadersPrefs {
    public static String get(Context context) {
        return context.getSharedPreferences("Global", Context.MODE_PRIVATE).getString("rezka_headers", "");
    }

    public static void set(Context context, String value) {
        SharedPreferences.Editor editor = context.getSharedPreferences("Global", Context.MODE_PRIVATE).edit();
        editor.putString("rezka_headers", value);
        editor.commit();
    }
}
