package app.ads.internal;

import android.content.Context;

/**
 * Category (drawer title) MainApp opens with.
 */
public class MainAppCategoryPrefs {
    public static String get(Context context) {
        return context.getSharedPreferences("Global", Context.MODE_PRIVATE).getString("main_app_category", "Новинки");
    }
}
