/*
 * Keeps the "global_fx_domain3" base address in the "Global" preferences. get returns a fixed
 * https default until set runs, and set adds a scheme when one is missing before committing.
 */
package app.ads.internal;

import android.content.Context;
import android.content.SharedPreferences;

public class GlobalFxDomain3Prefs {
    public static String get(Context context) {
        return context.getSharedPreferences("Global", Context.MODE_PRIVATE).getString("global_fx_domain3", "https://filmix.tech");
    }

    public static void set(Context context, String domain) {
        if (!domain.startsWith("http")) {
            domain = "https://" + domain;
        }
        SharedPreferences.Editor editor = context.getSharedPreferences("Global", Context.MODE_PRIVATE).edit();
        editor.putString("global_fx_domain3", domain);
        editor.commit();
    }
}
