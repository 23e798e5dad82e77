package app.ads.internal;

import android.content.Context;

/**
 * Whether the Toloka account is logged in.
 */
public class TolokaLoggedPrefs {
    public static boolean get(Context context) {
        return context.getSharedPreferences("Global", Context.MODE_PRIVATE).getBoolean("toloka_logged", false);
    }
}
