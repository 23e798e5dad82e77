package app.ads.internal;

import android.content.Context;
import android.content.SharedPreferences;

public class FansDomainPrefs {

    /**
     * Returns the built-in default domain until set stores one. The "Global" prefs file is shared
     * with other keys.
     */
    public static String get(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("Global", Context.MODE_PRIVATE);
        return prefs.getString("DEFAULT_FANS_DOMAIN", "https://domain.example");
    }

    public static void set(Context context, String domain) {
        SharedPreferences prefs = context.getSharedPreferences("Global", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("DEFAULT_FANS_DOMAIN", domain);
        // commit() writes synchronously and blocks until stored.
        editor.commit();
    }
}
