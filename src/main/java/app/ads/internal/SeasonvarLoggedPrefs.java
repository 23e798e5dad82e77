package app.ads.internal;

import android.content.Context;

/**
 * Whether the Seasonvar account is logged in.
 */
public class SeasonvarLoggedPrefs {
    public static boolean get(Context context) {
        return context.getSharedPreferences("Global", Context.MODE_PRIVATE).getBoolean("seasonvar_logged", false);
    }
}
