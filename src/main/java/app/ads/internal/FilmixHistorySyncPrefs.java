package app.ads.internal;

import android.content.Context;

/**
 * Whether the viewing history is synced with the Filmix account (history then opens from the server). Kept in the "Global" preferences.
 */
public class FilmixHistorySyncPrefs {
    public static boolean get(Context context) {
        return context.getSharedPreferences("Global", Context.MODE_PRIVATE).getBoolean("filmix_history_sync", false);
    }
}
