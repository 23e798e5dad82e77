package app.ads.internal;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * HDRezka mirror domain (base URL of the site), kept in the "Global" preferences.
 */
public class RezkaDomainPrefs {
    public static String get(Context context) {
        return context.getSharedPreferences("Global", Context.MODE_PRIVATE).getString("rezka_domain", "https://rezka.ag");
    }

    public static void set(Context context, String value) {
        SharedPreferences.Editor editor = context.getSharedPreferences("Global", Context.MODE_PRIVATE).edit();
        editor.putString("rezka_domain", value);
        editor.commit();
    }
}
