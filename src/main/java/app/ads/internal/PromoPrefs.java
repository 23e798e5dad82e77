package app.ads.internal;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Promo text from the remote config. Kept in the "Global" preferences.
 */
public class PromoPrefs {
    public static void set(Context context, String value) {
        SharedPreferences.Editor editor = context.getSharedPreferences("Global", Context.MODE_PRIVATE).edit();
        editor.putString("promo", value);
        editor.commit();
    }
}
