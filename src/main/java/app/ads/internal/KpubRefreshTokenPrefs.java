package app.ads.internal;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Kinopub API refresh token (the access token is AccessTokenPrefs). Kept in the "Global" preferences.
 */
public class KpubRefreshTokenPrefs {
    public static String get(Context context) {
        return context.getSharedPreferences("Global", Context.MODE_PRIVATE).getString("kpub_refresh_token", "");
    }

    public static void set(Context context, String value) {
        SharedPreferences.Editor editor = context.getSharedPreferences("Global", Context.MODE_PRIVATE).edit();
        editor.putString("kpub_refresh_token", value);
        editor.commit();
    }
}
