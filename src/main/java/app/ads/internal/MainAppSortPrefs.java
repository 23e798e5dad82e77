package app.ads.internal;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Sort order of the MainApp catalogue ("name", "-date", "-rating_kp"...); empty means the server default. Kept in the "Global" preferences.
 */
public class MainAppSortPrefs {
    public static String get(Context context) {
        return context.getSharedPreferences("Global", Context.MODE_PRIVATE).getString("main_app_sort", "");
    }

    public static void set(Context context, String value) {
        SharedPreferences.Editor editor = context.getSharedPreferences("Global", Context.MODE_PRIVATE).edit();
        editor.putString("main_app_sort", value);
        editor.commit();
    }
}
