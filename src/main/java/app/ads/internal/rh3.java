package app.ads.internal;

import android.content.Context;

/**
 * Whether saved searches are offered as suggestions. Kept in the "Global" preferences.
 */
public class rh3 {
    public static boolean a(Context context) {
        return context.getSharedPreferences("Global", 0).getBoolean("show_search_history", true);
    }
}
