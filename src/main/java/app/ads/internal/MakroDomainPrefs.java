package app.ads.internal;

import android.content.Context;

/**
 * Makrohd site domain (base URL of its API).
 */
public class MakroDomainPrefs {
    public static String get(Context context) {
        return context.getSharedPreferences("Global", Context.MODE_PRIVATE).getString("makro_domain", "https://makrohd.example");
    }
}
