package app.ads.internal;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Index of the year choice in the MainApp filter dialog. Kept in the "Global" preferences.
 */
public class MainAppYearSelPrefs {
    public static int get(Context context) {
        return context.getSharedPreferences("Global", Context.MODE_PRIVATE).getInt("main_app_year_sel", 0);
    }

    public static void set(Context context, int value) {
        SharedPreferences.Editor editor = context.getSharedPreferences("Global", Context.MODE_PRIVATE).edit();
        editor.putInt("main_app_year_sel", value);
        editor.commit();
    }
}
