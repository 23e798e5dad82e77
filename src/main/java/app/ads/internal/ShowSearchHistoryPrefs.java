package app.ads.internal;

import android.content.Context;

/**
 * Whether saved searches are offered as suggestions. Kept in the "Global" preferences.
 */
public class ShowSearchHistoryPrefs {
    public static boolean get(Context context) {
        return context.getSharedPreferences("Global", Context.MODE_PRIVATE).getBoolean("show_search_history", true);
    }
}
