package app.ads.internal;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Base URL of the Zona site (resolved at start, editable in settings_4).
 */
public class ZonaDomainPrefs {
    public static String get(Context context) {
        return context.getSharedPreferences("Global", Context.MODE_PRIVATE).getString("zona_domain", "https://w1.zonaplus.tv");
    }

    public static void set(Context context, String value) {
        SharedPreferences.Editor editor = context.getSharedPreferences("Global", Context.MODE_PRIVATE).edit();
        editor.putString("zona_domain", value);
        editor.commit();
    }
}
