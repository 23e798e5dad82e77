package app.ads.internal;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Kinopub site domain (base URL; the device activation page is under it).
 */
public class KinopubDomainPrefs {
    public static String get(Context context) {
        return context.getSharedPreferences("Global", Context.MODE_PRIVATE).getString("kinopub_domain", "https://kino.pub");
    }

    public static void set(Context context, String value) {
        SharedPreferences.Editor editor = context.getSharedPreferences("Global", Context.MODE_PRIVATE).edit();
        editor.putString("kinopub_domain", value);
        editor.commit();
    }
}
