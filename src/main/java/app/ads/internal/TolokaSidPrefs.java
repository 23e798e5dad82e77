package app.ads.internal;

import android.content.Context;

/**
 * Toloka session cookie (toloka_sid). Kept in the "Global" preferences.
 */
public class TolokaSidPrefs {
    public static String a(Context context) {
        return context.getSharedPreferences("Global", 0).getString("toloka_sid", "");
    }
}
