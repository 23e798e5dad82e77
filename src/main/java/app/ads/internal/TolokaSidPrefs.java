package app.ads.internal;

import android.content.Context;

/**
 * Toloka session cookie (toloka_sid). Kept in the "Global" preferences.
 */
public class TolokaSidPrefs {
    public static String get(Context context) {
        return context.getSharedPreferences("Global", Context.MODE_PRIVATE).getString("toloka_sid", "");
    }
}
