package app.ads.internal;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Bazon keys from the remote config key "bzs"; BzKeysPrefs reads them.
 */
public class BzsConfigPrefs {
    public static void set(Context context, String value) {
        SharedPreferences.Editor editor = context.getSharedPreferences("Global", Context.MODE_PRIVATE).edit();
        editor.putString("bz_keys", value);
        editor.commit();
    }
}
