package app.ads.internal;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Sort order of the MainApp catalogue ("name", "-date", "-rating_kp"...); empty means the server default. Kept in the "Global" preferences.
 */
public class MainAppSortPrefs {
    public static String a(Context context) {
        return context.getSharedPreferences("Global", 0).getString("main_app_sort", "");
    }

    public static void b(Context context, String value) {
        SharedPreferences.Editor editor = context.getSharedPreferences("Global", 0).edit();
        editor.putString("main_app_sort", value);
        editor.commit();
    }
}
