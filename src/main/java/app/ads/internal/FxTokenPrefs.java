package app.ads.internal;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Filmix API token, sent as the X-FX-Token header; empty when signed out.
 */
public class FxTokenPrefs {
    public static String get(Context context) {
        return context.getSharedPreferences("Global", Context.MODE_PRIVATE).getString("fx_token", "");
    }

    public static void set(Context context, String value) {
        SharedPreferences.Editor editor = context.getSharedPreferences("Global", Context.MODE_PRIVATE).edit();
        editor.putString("fx_token", value);
        editor.commit();
    }
}
