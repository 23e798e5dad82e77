package app.ads.internal;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Theme setting: "White", "Dark" or "Black", chosen in settings_1 and applied by every screen
 * before super.onCreate. Kept in the "Global" preferences.
 */
public class AppThemePrefs {
    public static String get(Context context) {
        return context.getSharedPreferences("Global", Context.MODE_PRIVATE).getString("app_theme", "White");
    }

    public static void set(Context context, String value) {
        SharedPreferences.Editor editor = context.getSharedPreferences("Global", Context.MODE_PRIVATE).edit();
        editor.putString("app_theme", value);
        editor.commit();
    }
}
