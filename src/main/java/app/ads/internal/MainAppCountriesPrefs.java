package app.ads.internal;

import android.content.Context;
import android.content.SharedPreferences;

public class MainAppCountriesPrefs {
    public static String get(Context context) {
        // Countries are stored as one string, and it is empty when never saved. set uses commit(),
        // which blocks the calling thread.
        return context.getSharedPreferences("Global", Context.MODE_PRIVATE).getString("main_app_countries", "");
    }

    public static void set(Context context, String countries) {
        SharedPreferences.Editor editor = context.getSharedPreferences("Global", Context.MODE_PRIVATE).edit();
        editor.putString("main_app_countries", countries);
        editor.commit();
    }
}
