package app.ads.internal;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Default video source opened from a title ("Всегда спрашивать" = always ask). Kept in the "Global" preferences.
 */
public class DefaultSourcePrefs {
    public static String get(Context context) {
        return context.getSharedPreferences("Global", Context.MODE_PRIVATE).getString("default_source", "Всегда спрашивать");
    }

    public static void set(Context context, String value) {
        SharedPreferences.Editor editor = context.getSharedPreferences("Global", Context.MODE_PRIVATE).edit();
        editor.putString("default_source", value);
        editor.commit();
    }
}
