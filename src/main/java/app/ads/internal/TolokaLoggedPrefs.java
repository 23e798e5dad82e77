package app.ads.internal;

import android.content.Context;

/**
 * Whether the Toloka account is logged in.
 */
public class TolokaLoggedPrefs {
    public static boolean a(Context context) {
        return context.getSharedPreferences("Global", 0).getBoolean("toloka_logged", false);
    }
}
