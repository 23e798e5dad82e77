package app.ads.internal;

import android.content.Context;

/**
 * Which catalogue is the main one: 0 Filmix (API), 1 HDRezka, 2 HDRezka as the default source,
 * 3 Filmix (site pages).
 */
public class MainCatalogPrefs {
    public static int get(Context context) {
        return context.getSharedPreferences("Global", Context.MODE_PRIVATE).getInt("main_catalog", 0);
    }
}
