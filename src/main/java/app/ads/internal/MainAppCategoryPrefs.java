package app.ads.internal;

import android.content.Context;

/**
 * Category (drawer title) MainApp opens with.
 */
public class MainAppCategoryPrefs {
    public static String a(Context context) {
        return context.getSharedPreferences("Global", 0).getString("main_app_category", "Новинки");
    }
}
