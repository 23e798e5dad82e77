package app.ads.internal;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Default video source opened from a title ("Всегда спрашивать" = always ask). Kept in the "Global" preferences.
 */
public class DefaultSourcePrefs {
    public static String a(Context context) {
        return context.getSharedPreferences("Global", 0).getString("default_source", "Всегда спрашивать");
    }

    public static void b(Context context, String value) {
        SharedPreferences.Editor editor = context.getSharedPreferences("Global", 0).edit();
        editor.putString("default_source", value);
        editor.commit();
    }
}
