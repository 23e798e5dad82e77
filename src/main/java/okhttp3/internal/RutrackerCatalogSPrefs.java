/*
 * Keeps the string "rutracker_catalog_s" in the private "Global" preferences, read with a default
 * of "2" and written with a synchronous commit.
 */
package okhttp3.internal;

import android.content.Context;
import android.content.SharedPreferences;

public class RutrackerCatalogSPrefs {
    public static String get(Context context) {
        return context.getSharedPreferences("Global", Context.MODE_PRIVATE).getString("rutracker_catalog_s", "2");
    }

    public static void set(Context context, String value) {
        SharedPreferences.Editor editor = context.getSharedPreferences("Global", Context.MODE_PRIVATE).edit();
        editor.putString("rutracker_catalog_s", value);
        editor.commit();
    }
}
